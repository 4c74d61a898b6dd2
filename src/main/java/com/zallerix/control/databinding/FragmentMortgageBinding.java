/*
 * Minimal ViewBinding for a ConstraintLayout-rooted layout; the only state is the public
 * rootLayout field, which getRoot returns as the root view.
 */
package com.zallerix.control.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 房贷计算fragment布局
 */
public final class FragmentMortgageBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
