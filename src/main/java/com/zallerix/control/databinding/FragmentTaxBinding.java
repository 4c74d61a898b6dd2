/*
 * ViewBinding with a RelativeLayout root stored in the public rootLayout field; getRoot returns
 * that field without any view lookup.
 */
package com.zallerix.control.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 税费fragment布局
 */
public final class FragmentTaxBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
