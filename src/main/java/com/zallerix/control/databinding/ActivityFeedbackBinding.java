/*
 * Holds typed references to the seventeen child views of the activity_feedback layout. These are a
 * status bar, a back image, three BLConstraintLayout rows, three radio buttons, a radio group, a
 * submit text, four title texts and three plain View fields. inflate builds the layout and passes
 * its root to bind. bind finds every child by id and either returns the binding or throws with the
 * name of the first missing id.
 */
package com.zallerix.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.FakeStatusBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.zallerix.control.R;

import unnamed.StringDecoder;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * divider1 to divider3 are typed as plain View, so bind applies no cast to them and accepts a
   * view of any class under those ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final BLConstraintLayout optionLayout1;

  @NonNull
  public final BLConstraintLayout optionLayout2;

  @NonNull
  public final BLConstraintLayout optionLayout3;

  /**
   * A RadioGroup keeps only one checked among RadioButtons that are its direct children; this
   * binding holds the group and the three buttons as independent references whatever their
   * nesting.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FakeStatusBar statusBar;

  @NonNull
  public final BLTextView submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  /**
   * Parameter order follows bind's lookup order, with the status bar first and the three divider
   * views last, which differs from the field order; for example, backButton is the second argument
   * though it is declared first.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar statusBar, @NonNull ImageView backButton,
      @NonNull BLConstraintLayout optionLayout1, @NonNull BLConstraintLayout optionLayout2,
      @NonNull BLConstraintLayout optionLayout3, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioGroup radioGroup,
      @NonNull BLTextView submitButton, @NonNull TextView titleText,
      @NonNull TextView titleText1, @NonNull TextView titleText2, @NonNull TextView titleText3,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.backButton = backButton;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id for the error message.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name; for example, a layout lacking tv_submit
      // passes nine lookups, leaves id at R.id.tv_submit, and the message names that id.
      id = R.id.fake_status_bar;
      FakeStatusBar statusBar = (FakeStatusBar) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layout1;
      BLConstraintLayout optionLayout1 = (BLConstraintLayout) rootView.findViewById(id);
      if (optionLayout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      BLConstraintLayout optionLayout2 = (BLConstraintLayout) rootView.findViewById(id);
      if (optionLayout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      BLConstraintLayout optionLayout3 = (BLConstraintLayout) rootView.findViewById(id);
      if (optionLayout3 == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = (RadioButton) rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = (RadioButton) rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = (RadioButton) rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // A view with this id but of another class fails the cast with ClassCastException rather
      // than the null check.
      BLTextView submitButton = (BLTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView titleText1 = (TextView) rootView.findViewById(id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView titleText2 = (TextView) rootView.findViewById(id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView titleText3 = (TextView) rootView.findViewById(id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, so these three lookups fail only when the id is absent.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw even
      // after every child was found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, statusBar, backButton,
          optionLayout1, optionLayout2, optionLayout3, radio1, radio2, radio3, radioGroup,
          submitButton, titleText, titleText1, titleText2, titleText3, divider1, divider2,
          divider3);
    }
    // getResourceName turns the id into its package:type/entry name, which is appended to the
    // decoded prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
