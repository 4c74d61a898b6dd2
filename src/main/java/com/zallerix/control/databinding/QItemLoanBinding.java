/*
 * ViewBinding whose root is a plain ConstraintLayout in the public rootLayout field; getRoot
 * returns that field and no other views are bound.
 */
package com.zallerix.control.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 贷款的item项
 */
public final class QItemLoanBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
