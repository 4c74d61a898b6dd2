/*
 * Holds a LinearLayout root in the public rootLayout field and returns it from getRoot, the only
 * method of this ViewBinding.
 */
package com.zallerix.control.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 品牌列表的item项
 */
public final class QItemBrandListBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
