/*
 * ViewBinding with one public BLConstraintLayout field, rootLayout, which getRoot returns; the
 * class holds no child views or inflate helpers.
 */
package com.zallerix.control.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

/**
 * 首页设备列表的item项
 */
public final class QItemIndexDeviceBinding implements ViewBinding {

    @NonNull
    public BLConstraintLayout rootLayout;

    @NonNull
    @Override
    public BLConstraintLayout getRoot() {
        return rootLayout;
    }
}
