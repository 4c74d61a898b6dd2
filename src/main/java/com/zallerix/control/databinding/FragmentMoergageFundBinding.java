/*
 * Exposes a LinearLayout as the ViewBinding root: the public rootLayout field holds the view and
 * getRoot returns it directly.
 */
package com.zallerix.control.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 公积金贷款fragment
 */
public final class FragmentMoergageFundBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
