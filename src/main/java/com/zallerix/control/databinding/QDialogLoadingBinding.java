/*
 * ViewBinding rooted at a BLLinearLayout; the public rootLayout field is the only state, and
 * getRoot returns its current value.
 */
package com.zallerix.control.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * 加载效果的弹框
 */
public final class QDialogLoadingBinding implements ViewBinding {
    @NonNull
    public BLLinearLayout rootLayout;

    @NonNull
    @Override
    public BLLinearLayout getRoot() {
        return rootLayout;
    }
}
