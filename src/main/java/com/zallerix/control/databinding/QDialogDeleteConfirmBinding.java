/*
 * Wraps a BLConstraintLayout as a ViewBinding root: the public rootLayout field holds it and
 * getRoot returns it with no lookup.
 */
package com.zallerix.control.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

public final class QDialogDeleteConfirmBinding implements ViewBinding {
    @NonNull
    public BLConstraintLayout rootLayout;

    @NonNull
    @Override
    public BLConstraintLayout getRoot() {
        return rootLayout;
    }
}
