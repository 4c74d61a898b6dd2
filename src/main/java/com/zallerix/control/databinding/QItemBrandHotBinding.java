/*
 * ViewBinding rooted at a LinearLayout held in the public rootLayout field; getRoot returns it,
 * and no child views are bound.
 */
package com.zallerix.control.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 热门品牌列表的item项
 */
public final class QItemBrandHotBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
