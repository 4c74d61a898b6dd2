/*
 * Binds the activity_match layout to typed fields. inflate builds the tree and hands its root to
 * bind. bind resolves seven children by id in a fixed order and either constructs the binding or
 * throws, naming the first child it could not find. Every field is final and non-null after
 * construction.
 */
package com.zallerix.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.CommonTitleBar;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zallerix.control.R;

import unnamed.StringDecoder;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final BLView ivPower;

  @NonNull
  public final TextView text;

  @NonNull
  public final BLTextView tvNo;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final BLTextView tvYes;

  public ActivityMatchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonTitleBar commonTitleBar, @NonNull ImageView ivImg, @NonNull BLView ivPower,
      @NonNull TextView text, @NonNull BLTextView tvNo, @NonNull TextView tvTest,
      @NonNull BLTextView tvYes) {
    this.rootLayout = rootLayout;
    this.commonTitleBar = commonTitleBar;
    this.ivImg = ivImg;
    this.ivPower = ivPower;
    this.text = text;
    this.tvNo = tvNo;
    this.tvTest = tvTest;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking from this label skips construction; id keeps the last attempted resource, so
    // lookups after a miss are never run.
    missingId: {
      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivPower;
      BLView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The layout id is tv_no while the field is tvNo, so renaming either side means updating
      // this lookup too; tv_yes below follows the same pattern.
      id = R.id.tv_no;
      BLTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      BLTextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityMatchBinding((ConstraintLayout) rootView, commonTitleBar, ivImg, ivPower,
          text, tvNo, tvTest, tvYes);
    }
    // Turns the numeric id into its resource name, for example one ending in id/tv_yes, and
    // appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
