/*
 * ViewBinding holding a BLConstraintLayout in the public rootLayout field; getRoot returns that
 * view, and no child views are bound by this class.
 */
package com.zallerix.control.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

/**
 * 计算结果弹框
 */
public final class QDialogResultBinding implements ViewBinding {
    @NonNull
    public BLConstraintLayout rootLayout;

    @NonNull
    @Override
    public BLConstraintLayout getRoot() {
        return rootLayout;
    }
}
