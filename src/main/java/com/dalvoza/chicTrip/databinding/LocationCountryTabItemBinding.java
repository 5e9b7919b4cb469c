/*
 * Binds location_country_tab_item. inflate builds the tab item from its layout and hands the root
 * to bind, which requires cvItem, ivSelect and tvTabTitle below the root and stores them with the
 * root as public fields. getRoot exposes that root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of location_country_tab_item and the views its callers use.
 */
public final class LocationCountryTabItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.cvItem and checks only that it
   * exists.
   */
  public final View cvItem;

  public final ShapeableImageView ivSelect;

  public final MaterialTextView tvTabTitle;

  public LocationCountryTabItemBinding(ConstraintLayout rootView, View cvItem, ShapeableImageView ivSelect, MaterialTextView tvTabTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivSelect = ivSelect;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of location_country_tab_item in rootView; throws NullPointerException naming the first one missing. */
  public static LocationCountryTabItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cvItem;
      // Checked first; when several ids are missing, the error names the earliest in the order
      // cvItem, ivSelect, tvTabTitle.
      View cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }
      id = R.id.ivSelect;
      ShapeableImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }
      id = R.id.tvTabTitle;
      MaterialTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }
      // The constructor keeps its arguments as given, so bind is what guarantees all three are
      // non-null.
      return new LocationCountryTabItemBinding((ConstraintLayout) rootView, cvItem, ivSelect, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LocationCountryTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_country_tab_item, parent, false);
    if (attachToParent) {
      // parent must be non-null for this call, which happens only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
