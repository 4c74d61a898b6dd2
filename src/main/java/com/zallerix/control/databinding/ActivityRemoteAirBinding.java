/*
 * Maps the activity_remote_air layout onto fifteen typed child fields plus the root. The inflate
 * overloads create the view tree and delegate to bind. bind resolves each child by id in
 * declaration order, stopping at the first absent one. A complete set of lookups is passed
 * positionally to the constructor, which stores them in final fields that getRoot and callers read
 * directly.
 */
package com.zallerix.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityRemoteAirBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final BLView ivAuto;

  @NonNull
  public final BLView ivCold;

  @NonNull
  public final BLView ivHot;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final BLView ivWet;

  @NonNull
  public final BLView ivWind;

  @NonNull
  public final BLView ivWindLevel;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llSubControls;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final BLView viewAdd;

  @NonNull
  public final LottieAnimationView viewPower;

  @NonNull
  public final BLView viewSub;

  /**
   * Sixteen parameters, many of them BLView, are matched by position only, so swapping two
   * same-typed arguments compiles but wires the wrong views.
   */
  public ActivityRemoteAirBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonTitleBar commonTitleBar, @NonNull BLView ivAuto, @NonNull BLView ivCold,
      @NonNull BLView ivHot, @NonNull ImageView ivScreen, @NonNull BLView ivWet,
      @NonNull BLView ivWind, @NonNull BLView ivWindLevel, @NonNull LinearLayout llControls,
      @NonNull LinearLayout llSubControls, @NonNull TextView tvDesc, @NonNull TextView tvTemp,
      @NonNull BLView viewAdd, @NonNull LottieAnimationView viewPower, @NonNull BLView viewSub) {
    this.rootLayout = rootLayout;
    this.commonTitleBar = commonTitleBar;
    this.ivAuto = ivAuto;
    this.ivCold = ivCold;
    this.ivHot = ivHot;
    this.ivScreen = ivScreen;
    this.ivWet = ivWet;
    this.ivWind = ivWind;
    this.ivWindLevel = ivWindLevel;
    this.llControls = llControls;
    this.llSubControls = llSubControls;
    this.tvDesc = tvDesc;
    this.tvTemp = tvTemp;
    this.viewAdd = viewAdd;
    this.viewPower = viewPower;
    this.viewSub = viewSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRemoteAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the root's layout params; the view joins parent only through
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remote_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteAirBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the same order as the fields; the first null breaks out with id set to that
    // resource, so later views go unchecked and only one name is reported.
    missingId: {
      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ivAuto;
      BLView ivAuto = rootView.findViewById(id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.ivCold;
      BLView ivCold = rootView.findViewById(id);
      if (ivCold == null) {
        break missingId;
      }

      id = R.id.ivHot;
      BLView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ivWet;
      BLView ivWet = rootView.findViewById(id);
      if (ivWet == null) {
        break missingId;
      }

      id = R.id.ivWind;
      BLView ivWind = rootView.findViewById(id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.ivWindLevel;
      BLView ivWindLevel = rootView.findViewById(id);
      if (ivWindLevel == null) {
        break missingId;
      }

      id = R.id.llControls;
      LinearLayout llControls = rootView.findViewById(id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.llSubControls;
      LinearLayout llSubControls = rootView.findViewById(id);
      if (llSubControls == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.viewAdd;
      BLView viewAdd = rootView.findViewById(id);
      if (viewAdd == null) {
        break missingId;
      }

      // findViewById is generic, so if this id held a view of another type, the assignment would
      // throw ClassCastException instead of yielding null.
      id = R.id.viewPower;
      LottieAnimationView viewPower = rootView.findViewById(id);
      if (viewPower == null) {
        break missingId;
      }

      id = R.id.viewSub;
      BLView viewSub = rootView.findViewById(id);
      if (viewSub == null) {
        break missingId;
      }

      // Argument order mirrors the constructor exactly; inserting a new view means editing the
      // field list, the constructor and this call together.
      return new ActivityRemoteAirBinding((ConstraintLayout) rootView, commonTitleBar, ivAuto,
          ivCold, ivHot, ivScreen, ivWet, ivWind, ivWindLevel, llControls, llSubControls, tvDesc,
          tvTemp, viewAdd, viewPower, viewSub);
    }
    // Resolves the failed id to its full resource name, for example one ending in id/viewSub,
    // which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
