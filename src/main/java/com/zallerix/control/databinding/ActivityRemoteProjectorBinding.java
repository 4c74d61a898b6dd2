/*
 * Holds typed references to every view in the activity_remote_projector layout so screen code can
 * reach the remote's controls without repeated lookups. Both inflate overloads build the layout
 * and pass its root to bind. bind finds each child by id under that root, casts the root to
 * ConstraintLayout and hands all the views to the constructor. If any child is absent, bind throws
 * NullPointerException naming the first missing id, so no binding is returned with a field left
 * unfilled. The object keeps no state beyond these final references and attaches no listeners.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zallerix.control.R;

import unnamed.StringDecoder;

/**
 * The constructor is public and checks nothing itself, so the promise that every field is non-null
 * rests on callers going through bind.
 */
public final class ActivityRemoteProjectorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind obtains it by casting the view it was
   * given.
   */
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
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final BLImageView leftImage;

  @NonNull
  public final BLView menuView;

  @NonNull
  public final BLView moreView;

  @NonNull
  public final BLTextView okText;

  /**
   * Looked up under R.id.ivPower but typed as LottieAnimationView, so the layout must declare that
   * class, or a subclass, for this id.
   */
  @NonNull
  public final LottieAnimationView powerAnimation;

  @NonNull
  public final ImageView resizeAddImage;

  @NonNull
  public final ImageView resizeSubImage;

  @NonNull
  public final BLImageView rightImage;

  @NonNull
  public final BLImageView upImage;

  @NonNull
  public final ImageView volAddImage;

  @NonNull
  public final ImageView volSubImage;

  /**
   * Parameter order differs from field order: commonTitleBar comes second and linearLayout,
   * linearLayout2, descText, okText come last. Positional callers must follow this signature, as
   * bind does.
   */
  public ActivityRemoteProjectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull BLView backView,
      @NonNull BLImageView bottomImage, @NonNull ImageView controlImage,
      @NonNull BLView control2View, @NonNull BLView control3View,
      @NonNull BLImageView leftImage, @NonNull BLView menuView, @NonNull BLView moreView,
      @NonNull LottieAnimationView powerAnimation, @NonNull ImageView resizeAddImage,
      @NonNull ImageView resizeSubImage, @NonNull BLImageView rightImage,
      @NonNull BLImageView upImage, @NonNull ImageView volAddImage,
      @NonNull ImageView volSubImage, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull TextView descText,
      @NonNull BLTextView okText) {
    this.rootView = rootView;
    this.backView = backView;
    this.bottomImage = bottomImage;
    this.controlImage = controlImage;
    this.control2View = control2View;
    this.control3View = control3View;
    this.commonTitleBar = commonTitleBar;
    this.descText = descText;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.leftImage = leftImage;
    this.menuView = menuView;
    this.moreView = moreView;
    this.okText = okText;
    this.powerAnimation = powerAnimation;
    this.resizeAddImage = resizeAddImage;
    this.resizeSubImage = resizeSubImage;
    this.rightImage = rightImage;
    this.upImage = upImage;
    this.volAddImage = volAddImage;
    this.volSubImage = volSubImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityRemoteProjectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteProjectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, so the root is added by hand below; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_remote_projector, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a view fails the same way whether it was
    // inflated or bound directly.
    return bind(root);
  }

  /**
   * Takes any view whose subtree holds these ids, but rootView itself must be a ConstraintLayout
   * for the cast below. Each id must resolve to a class assignable to its variable's type, or a
   * ClassCastException is thrown instead of the NullPointerException.
   */
  @NonNull
  public static ActivityRemoteProjectorBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the missing id; for example, if ivMore is
    // absent, id equals R.id.ivMore and the eight lookups after it never run.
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

      id = R.id.ivMore;
      BLView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.ivPower;
      LottieAnimationView powerAnimation = rootView.findViewById(id);
      if (powerAnimation == null) {
        break missingId;
      }

      id = R.id.ivResizeAdd;
      ImageView resizeAddImage = rootView.findViewById(id);
      if (resizeAddImage == null) {
        break missingId;
      }

      id = R.id.ivResizeSub;
      ImageView resizeSubImage = rootView.findViewById(id);
      if (resizeSubImage == null) {
        break missingId;
      }

      id = R.id.ivRight;
      BLImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.ivUp;
      BLImageView upImage = rootView.findViewById(id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.ivVolAdd;
      ImageView volAddImage = rootView.findViewById(id);
      if (volAddImage == null) {
        break missingId;
      }

      id = R.id.ivVolSub;
      ImageView volSubImage = rootView.findViewById(id);
      if (volSubImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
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

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new ActivityRemoteProjectorBinding((ConstraintLayout) rootView, commonTitleBar,
          backView, bottomImage, controlImage, control2View, control3View, leftImage, menuView,
          moreView, powerAnimation, resizeAddImage, resizeSubImage, rightImage, upImage,
          volAddImage, volSubImage, linearLayout, linearLayout2, descText, okText);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the decoded prefix, and the unchecked exception reaches whoever
    // called bind or inflate.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
