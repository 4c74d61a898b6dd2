/*
 * ViewBinding holding only a ConstraintLayout in the public rootLayout field; getRoot returns that
 * field, so no child views are bound here.
 */
package com.zallerix.control.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 工具页面布局
 */
public final class FragmentToolBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
