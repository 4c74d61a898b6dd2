/*
 * Gives typed access to the views of the activity_introduce layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds seven child views by id, checks that each
 * is present and stores them with the root in final fields. Once built, the binding's references
 * are fixed, and getRoot returns the ConstraintLayout that bind received.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.zallerix.control.R;

import unnamed.StringDecoder;

public final class ActivityIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final BLLinearLayout llText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final BLTextView tvReturn;

  @NonNull
  public final BLTextView tvTryAgain;

  /**
   * Stores the references exactly as given and does no lookup, so any caller other than bind must
   * pass views from the matching layout.
   */
  public ActivityIntroduceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonTitleBar commonTitleBar, @NonNull ImageView ivHand,
      @NonNull BLLinearLayout llText, @NonNull TextView tvDesc, @NonNull TextView tvFeedback,
      @NonNull BLTextView tvReturn, @NonNull BLTextView tvTryAgain) {
    this.rootLayout = rootLayout;
    this.commonTitleBar = commonTitleBar;
    this.ivHand = ivHand;
    this.llText = llText;
    this.tvDesc = tvDesc;
    this.tvFeedback = tvFeedback;
    this.tvReturn = tvReturn;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; the addView below attaches it only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource it
    // tried, so the code after the block can name the missing view.
    missingId: {
      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.llText;
      BLLinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      BLTextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      BLTextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityIntroduceBinding((ConstraintLayout) rootView, commonTitleBar, ivHand,
          llText, tvDesc, tvFeedback, tvReturn, tvTryAgain);
    }
    // getResourceName gives the full package:type/entry form, so a missing ivHand yields a name
    // ending in id/ivHand, which closes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
