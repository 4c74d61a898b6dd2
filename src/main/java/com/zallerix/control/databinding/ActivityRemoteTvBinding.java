/*
 * Holds typed references to the views of the activity_remote_tv layout, covering directional, OK,
 * home, menu, power and screen controls. The inflate overloads build the layout and pass its root
 * to bind. bind looks up the fifteen child ids under that root in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the constructor. If a child is absent, bind throws
 * NullPointerException naming the first missing id, so a binding is only returned with every field
 * present.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zallerix.control.R;

import unnamed.StringDecoder;

/**
 * The public constructor trusts its arguments, so non-null fields are guaranteed only for bindings
 * built by bind.
 */
public final class ActivityRemoteTvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLView backView;

  @NonNull
  public final BLImageView bottomImage;

  @NonNull
  public final ImageView controlImage;

  @NonNull
  public final BLView control2View;

  @NonNull
  public final BLView control3View;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final BLView homeView;

  @NonNull
  public final BLImageView leftImage;

  @NonNull
  public final BLView menuView;

  @NonNull
  public final BLTextView okText;

  /**
   * Typed as LottieAnimationView under R.id.ivPower, so the layout must declare a compatible class
   * for that id.
   */
  @NonNull
  public final LottieAnimationView powerAnimation;

  @NonNull
  public final BLImageView rightImage;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final BLImageView upImage;

  /**
   * Positional arguments follow this order, not the field order: homeView comes after
   * control3View, screenImage after rightImage, and descText, okText are last.
   */
  public ActivityRemoteTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull BLView backView,
      @NonNull BLImageView bottomImage, @NonNull ImageView controlImage,
      @NonNull BLView control2View, @NonNull BLView control3View, @NonNull BLView homeView,
      @NonNull BLImageView leftImage, @NonNull BLView menuView,
      @NonNull LottieAnimationView powerAnimation, @NonNull BLImageView rightImage,
      @NonNull ImageView screenImage, @NonNull BLImageView upImage, @NonNull TextView descText,
      @NonNull BLTextView okText) {
    this.rootView = rootView;
    this.backView = backView;
    this.bottomImage = bottomImage;
    this.controlImage = controlImage;
    this.control2View = control2View;
    this.control3View = control3View;
    this.commonTitleBar = commonTitleBar;
    this.descText = descText;
    this.homeView = homeView;
    this.leftImage = leftImage;
    this.menuView = menuView;
    this.okText = okText;
    this.powerAnimation = powerAnimation;
    this.rightImage = rightImage;
    this.screenImage = screenImage;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static ActivityRemoteTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below; a given parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_remote_tv, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, provided rootView is itself a
   * ConstraintLayout. An id bound to an incompatible class throws ClassCastException rather than
   * the NullPointerException below.
   */
  @NonNull
  public static ActivityRemoteTvBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id left at the missing id; if ivHome is absent, id is
    // R.id.ivHome and the eight later lookups are skipped.
    missingId: {
      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      BLView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      BLImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.ivControl;
      ImageView controlImage = rootView.findViewById(id);
      if (controlImage == null) {
        break missingId;
      }

      id = R.id.ivControl2;
      BLView control2View = rootView.findViewById(id);
      if (control2View == null) {
        break missingId;
      }

      id = R.id.ivControl3;
      BLView control3View = rootView.findViewById(id);
      if (control3View == null) {
        break missingId;
      }

      id = R.id.ivHome;
      BLView homeView = rootView.findViewById(id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      BLImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      BLView menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.ivPower;
      LottieAnimationView powerAnimation = rootView.findViewById(id);
      if (powerAnimation == null) {
        break missingId;
      }

      id = R.id.ivRight;
      BLImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView screenImage = rootView.findViewById(id);
      if (screenImage == null) {
        break missingId;
      }

      id = R.id.ivUp;
      BLImageView upImage = rootView.findViewById(id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      BLTextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast fails with ClassCastException for
      // a root that is not a ConstraintLayout.
      return new ActivityRemoteTvBinding((ConstraintLayout) rootView, commonTitleBar, backView,
          bottomImage, controlImage, control2View, control3View, homeView, leftImage, menuView,
          powerAnimation, rightImage, screenImage, upImage, descText, okText);
    }
    // Maps the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to the decoded prefix and throws the unchecked exception to the caller.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
