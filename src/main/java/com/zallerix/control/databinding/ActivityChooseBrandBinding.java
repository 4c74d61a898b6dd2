/*
 * Holds typed references to the views of the activity_choose_brand layout, including three
 * RecyclerView lists, a search field, and title and letter bars from other modules. inflate builds
 * the layout and passes its root to bind. bind finds each child by id and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.zallerix.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.CommonTitleBar;
import com.jbase.base.view.LetterBar;
import com.noober.background.view.BLLinearLayout;
import com.zallerix.control.R;

import unnamed.StringDecoder;

public final class ActivityChooseBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allBrandList;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final RecyclerView hotBrandList;

  @NonNull
  public final LetterBar letterBar;

  @NonNull
  public final BLLinearLayout llBrandList;

  @NonNull
  public final TextView noFoundText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final BLLinearLayout searchBgLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Parameter order matches bind's lookup order, with searchBgLayout first and noFoundText last,
   * which differs from the field order; callers passing arguments by position must follow this
   * list.
   */
  public ActivityChooseBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout searchBgLayout, @NonNull CommonTitleBar commonTitleBar,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull LetterBar letterBar, @NonNull BLLinearLayout llBrandList,
      @NonNull RecyclerView allBrandList, @NonNull RecyclerView hotBrandList,
      @NonNull RecyclerView resultList, @NonNull TextView noFoundText) {
    this.rootView = rootView;
    this.searchBgLayout = searchBgLayout;
    this.commonTitleBar = commonTitleBar;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.letterBar = letterBar;
    this.llBrandList = llBrandList;
    this.allBrandList = allBrandList;
    this.hotBrandList = hotBrandList;
    this.resultList = resultList;
    this.noFoundText = noFoundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the layout_ attributes on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the binding always wraps the
    // inflated view and never the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBrandBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names; for example, if recyclerViewHotBrand
      // is missing, seven lookups pass, id stays at that resource, and bind throws with its name.
      id = R.id.bg_ic_search;
      // A view found under this id but of another class fails the cast with ClassCastException
      // before the null check.
      BLLinearLayout searchBgLayout = (BLLinearLayout) rootView.findViewById(id);
      if (searchBgLayout == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = (CommonTitleBar) rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText searchEditText = (EditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = (ImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.letterBar;
      LetterBar letterBar = (LetterBar) rootView.findViewById(id);
      if (letterBar == null) {
        break missingId;
      }

      id = R.id.llBrandList;
      BLLinearLayout llBrandList = (BLLinearLayout) rootView.findViewById(id);
      if (llBrandList == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllBrand;
      RecyclerView allBrandList = (RecyclerView) rootView.findViewById(id);
      if (allBrandList == null) {
        break missingId;
      }

      id = R.id.recyclerViewHotBrand;
      RecyclerView hotBrandList = (RecyclerView) rootView.findViewById(id);
      if (hotBrandList == null) {
        break missingId;
      }

      id = R.id.recyclerViewResult;
      RecyclerView resultList = (RecyclerView) rootView.findViewById(id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tvNoFound;
      TextView noFoundText = (TextView) rootView.findViewById(id);
      if (noFoundText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise the cast throws even after every
      // child was found.
      return new ActivityChooseBrandBinding((ConstraintLayout) rootView, searchBgLayout,
          commonTitleBar, searchEditText, searchIcon, letterBar, llBrandList, allBrandList,
          hotBrandList, resultList, noFoundText);
    }
    // The full package:type/entry name of the resource is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
