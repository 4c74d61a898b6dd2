/*
 * ViewBinding over a LinearLayout: getRoot returns the current value of the public, non-final
 * rootLayout field with no other logic.
 */
package com.zallerix.control.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 品牌搜索列表的item项
 */
public final class QItemBrandSearchBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
