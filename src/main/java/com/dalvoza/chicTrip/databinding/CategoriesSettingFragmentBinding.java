/*
 * Inflates categories_setting_fragment and binds fifteen required views. They are two appcompat
 * SearchView widgets, four RecyclerViews, four text views, two image views, a MaterialButton and
 * two plain views. bind looks each id up under the root in declaration order and throws on the
 * first one absent, so every field is non-null in any instance. The layout must carry all fifteen
 * ids at once, including both searchView and etSearch and both recommendRv and
 * recommendCategories. Removing any one from the XML makes every bind fail. No behaviour is
 * attached here; callers wire adapters and listeners onto the fields.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class CategoriesSettingFragmentBinding implements DialogViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView tips;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so a framework
   * SearchView with this id fails the typed lookup in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final RecyclerView mrecyclerView;

  @NonNull
  public final RecyclerView myCategories;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCategoryTips;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final TextView tvPause;

  /**
   * Declared as plain View, so only its presence is checked, not its widget class.
   */
  @NonNull
  public final View ibClose;

  /**
   * Like ibClose, only required to exist; any view type with this id is accepted.
   */
  @NonNull
  public final View isMyClassification;

  @NonNull
  public final RecyclerView recommendCategories;

  /**
   * Parameter order mirrors the return in bind. Many parameters share a type, so swapping two of
   * equal type still compiles but binds the wrong views.
   */
  private CategoriesSettingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView removeIcon, @NonNull TextView tips, @NonNull SearchView searchView, @NonNull ImageView recommendIcon, @NonNull MaterialButton confirmButton, @NonNull RecyclerView recommendRv, @NonNull RecyclerView mrecyclerView, @NonNull RecyclerView myCategories, @NonNull TextView tvCancel, @NonNull TextView tvCategoryTips, @NonNull SearchView etSearch, @NonNull TextView tvPause, @NonNull View ibClose, @NonNull View isMyClassification, @NonNull RecyclerView recommendCategories) {
    this.rootView = rootView;
    this.removeIcon = removeIcon;
    this.tips = tips;
    this.searchView = searchView;
    this.recommendIcon = recommendIcon;
    this.confirmButton = confirmButton;
    this.recommendRv = recommendRv;
    this.mrecyclerView = mrecyclerView;
    this.myCategories = myCategories;
    this.tvCancel = tvCancel;
    this.tvCategoryTips = tvCategoryTips;
    this.etSearch = etSearch;
    this.tvPause = tvPause;
    this.ibClose = ibClose;
    this.isMyClassification = isMyClassification;
    this.recommendCategories = recommendCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.categories_setting_fragment, parent, false);
    // Added by hand after a non-attaching inflate, so root is always the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesSettingFragmentBinding bind(@NonNull View rootView) {
    // If tvPause is the only missing view, the first eleven lookups succeed, id is R.id.tvPause at
    // the break, and the last three ids are never checked.
    int id;
    missingId: {
      id = R.id.removeIcon;
      // Each lookup searches the root's descendants only, and the result is cast to the declared
      // type.
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.recommendIcon;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.mrecyclerView;
      RecyclerView mrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mrecyclerView == null) {
        break missingId;
      }

      id = R.id.myCategories;
      RecyclerView myCategories = ViewBindings.findChildViewById(rootView, id);
      if (myCategories == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCategoryTips;
      TextView tvCategoryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTips == null) {
        break missingId;
      }

      id = R.id.etSearch;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvPause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.ibClose;
      View ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.isMyClassification;
      View isMyClassification = ViewBindings.findChildViewById(rootView, id);
      if (isMyClassification == null) {
        break missingId;
      }

      id = R.id.recommendCategories;
      RecyclerView recommendCategories = ViewBindings.findChildViewById(rootView, id);
      if (recommendCategories == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new CategoriesSettingFragmentBinding((ConstraintLayout) rootView, removeIcon, tips, searchView, recommendIcon, confirmButton, recommendRv, mrecyclerView, myCategories, tvCancel, tvCategoryTips, etSearch, tvPause, ibClose, isMyClassification, recommendCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that catches it gets the missing
    // id's resource name from getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
