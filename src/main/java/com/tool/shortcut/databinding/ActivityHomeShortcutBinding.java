/*
 * Holds typed references to the views of the activity_home_shortcut layout, so callers need not
 * look them up by id. The inflate overloads build the layout and hand its root to bind. bind
 * resolves each child by id in a fixed order and builds the binding. If any child is missing it
 * throws with that view's resource name instead of returning a partial binding. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.tool.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tool.shortcut.R;

import unnamed.StringDecoder;

public final class ActivityHomeShortcutBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; every other field is a view found under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerSecond;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appIconLoading;

  @NonNull
  public final TextView appInfoText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView confirmText;

  /**
   * A ConstraintLayout Group shows or hides its referenced views together, so the three Group
   * fields switch whole sets of views rather than one widget.
   */
  @NonNull
  public final Group finishGroup;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final Group loadingAdGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ImageView pageCloseIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingTipText;

  @NonNull
  public final FrameLayout particlesContainer;

  /**
   * Parameters follow the order in which bind looks the views up, not the field order above, so
   * callers passing arguments by position must match this list; for example, particlesContainer is
   * the fourth argument but is declared last among the fields.
   */
  public ActivityHomeShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerSecond,
      @NonNull FrameLayout particlesContainer, @NonNull Group finishGroup,
      @NonNull Group loadingGroup, @NonNull Group loadingAdGroup, @NonNull ImageView appIcon,
      @NonNull ImageView appIconLoading, @NonNull ImageView finishIcon,
      @NonNull ImageView pageCloseIcon, @NonNull ProgressBar loadingProgress,
      @NonNull TextView appInfoText, @NonNull TextView appNameText, @NonNull TextView confirmText,
      @NonNull TextView finishText, @NonNull TextView loadingTipText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerSecond = adContainerSecond;
    this.particlesContainer = particlesContainer;
    this.finishGroup = finishGroup;
    this.loadingGroup = loadingGroup;
    this.loadingAdGroup = loadingAdGroup;
    this.appIcon = appIcon;
    this.appIconLoading = appIconLoading;
    this.finishIcon = finishIcon;
    this.pageCloseIcon = pageCloseIcon;
    this.loadingProgress = loadingProgress;
    this.appInfoText = appInfoText;
    this.appNameText = appNameText;
    this.confirmText = confirmText;
    this.finishText = finishText;
    this.loadingTipText = loadingTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does the attaching afterwards; parent is
    // otherwise used only for layout params, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShortcutBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id for the error message.
    int id;
    // Lookups run in alphabetical order of id name; for example, if iv_finish is absent, the eight
    // lookups before it succeed, id is left as R.id.iv_finish, and the code after the block
    // reports that name.
    missingId: {
      id = R.id.fl_ad_container;
      // findViewById searches the root and its descendants; a view with this id but of another
      // class fails the cast with ClassCastException and never reaches the null check.
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.fl_ad_container_second;
      FrameLayout adContainerSecond = (FrameLayout) rootView.findViewById(id);
      if (adContainerSecond == null) {
        break missingId;
      }

      id = R.id.fl_particles;
      FrameLayout particlesContainer = (FrameLayout) rootView.findViewById(id);
      if (particlesContainer == null) {
        break missingId;
      }

      id = R.id.group_finish;
      Group finishGroup = (Group) rootView.findViewById(id);
      if (finishGroup == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group loadingGroup = (Group) rootView.findViewById(id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.group_loading_ad;
      Group loadingAdGroup = (Group) rootView.findViewById(id);
      if (loadingAdGroup == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = (ImageView) rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_icon_loading;
      ImageView appIconLoading = (ImageView) rootView.findViewById(id);
      if (appIconLoading == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView finishIcon = (ImageView) rootView.findViewById(id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.iv_page_close;
      ImageView pageCloseIcon = (ImageView) rootView.findViewById(id);
      if (pageCloseIcon == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar loadingProgress = (ProgressBar) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_app_info;
      TextView appInfoText = (TextView) rootView.findViewById(id);
      if (appInfoText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = (TextView) rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView finishText = (TextView) rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView loadingTipText = (TextView) rootView.findViewById(id);
      if (loadingTipText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityHomeShortcutBinding((ConstraintLayout) rootView, adContainer,
          adContainerSecond, particlesContainer, finishGroup, loadingGroup, loadingAdGroup,
          appIcon, appIconLoading, finishIcon, pageCloseIcon, loadingProgress, appInfoText,
          appNameText, confirmText, finishText, loadingTipText);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
