/*
 * ViewBinding rooted at a BLLinearLayout from the background library; getRoot returns the public
 * rootLayout field exactly as stored.
 */
package com.zallerix.control.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * 工具的item项
 */
public final class QItemToolBinding implements ViewBinding {
    @NonNull
    public BLLinearLayout rootLayout;

    @NonNull
    @Override
    public BLLinearLayout getRoot() {
        return rootLayout;
    }

}
