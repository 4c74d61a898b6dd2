/*
 * Binds the views of layout jishu_dialog_privacy to typed final fields. inflate builds the view
 * tree and hands it to bind, which finds five children by id and passes them with the root to the
 * constructor; getRoot then returns the root ConstraintLayout. Code that already holds the
 * inflated view can call bind directly.
 */
package com.zallerix.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.zallerix.control.R;

import unnamed.StringDecoder;

/**
 * 隐私政策Dialog
 */
public final class JishuDialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final BLTextView confirmButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public JishuDialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView,
                                      @NonNull TextView cancelText, @NonNull BLTextView confirmButton, @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.cancelText = cancelText;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JishuDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JishuDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent afterwards; attachToParent true needs a
        // non-null parent, otherwise the addView call throws.
        View root = inflater.inflate(R.layout.jishu_dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JishuDialogPrivacyBinding bind(@NonNull View rootView) {
        int id = R.id.sv_content;
        ScrollView sv_content = rootView.findViewById(id);
        if (sv_content != null) {
            id = R.id.tv_cancel;
            TextView tv_cancel = rootView.findViewById(id);
            if (tv_cancel != null) {
                id = R.id.tv_confirm;
                BLTextView tv_confirm = rootView.findViewById(id);
                if (tv_confirm != null) {
                    id = R.id.tv_content;
                    TextView tv_content = rootView.findViewById(id);
                    if (tv_content != null) {
                        id = R.id.tv_title;
                        TextView tv_title = rootView.findViewById(id);
                        if (tv_title != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new JishuDialogPrivacyBinding((ConstraintLayout) rootView, sv_content,
                                    tv_cancel, tv_confirm, tv_content, tv_title);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of
        // that id.
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
    }
}
