/*
 * Provides typed handles to the activity_remote_fan layout. inflate builds the views and passes
 * the root to bind. bind looks up seven children by id one at a time and either builds the binding
 * from all of them or throws on the first one it misses. The stored references are final, and
 * getRoot returns the root as a ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jbase.base.view.CommonTitleBar;
import com.noober.background.view.BLView;
import com.zallerix.control.R;

import unnamed.StringDecoder;

public final class ActivityRemoteFanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final LottieAnimationView ivPower;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final BLView ivWave;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BLView viewAdd;

  @NonNull
  public final BLView viewSub;

  /**
   * Assigns each argument to its field without validation; bind is the path that guarantees
   * non-null views.
   */
  public ActivityRemoteFanBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonTitleBar commonTitleBar, @NonNull LottieAnimationView ivPower,
      @NonNull ImageView ivScreen, @NonNull BLView ivWave, @NonNull TextView tvDesc,
      @NonNull BLView viewAdd, @NonNull BLView viewSub) {
    this.rootLayout = rootLayout;
    this.commonTitleBar = commonTitleBar;
    this.ivPower = ivPower;
    this.ivScreen = ivScreen;
    this.ivWave = ivWave;
    this.tvDesc = tvDesc;
    this.viewAdd = viewAdd;
    this.viewSub = viewSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRemoteFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is left to
    // addView, which expects a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteFanBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // A miss breaks out of this block with id holding the failed resource, skipping both the
    // remaining lookups and construction.
    missingId: {
      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ivPower;
      // ivPower is a LottieAnimationView here, so a different view type under this id would fail
      // at this assignment.
      LottieAnimationView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ivWave;
      BLView ivWave = rootView.findViewById(id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.viewAdd;
      BLView viewAdd = rootView.findViewById(id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.viewSub;
      BLView viewSub = rootView.findViewById(id);
      if (viewSub == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; the root must be a ConstraintLayout for the cast to
      // pass.
      return new ActivityRemoteFanBinding((ConstraintLayout) rootView, commonTitleBar, ivPower,
          ivScreen, ivWave, tvDesc, viewAdd, viewSub);
    }
    // Converts the missing id to its full resource name, such as one ending in id/ivWave, which
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
