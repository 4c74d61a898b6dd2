/*
 * ViewBinding rooted at a LinearLayout; getRoot returns the public rootLayout field, which is the
 * class's only state.
 */
package com.zallerix.control.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 常见问题的item项
 */
public final class QItemQaBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
