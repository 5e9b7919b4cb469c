/*
 * Binds the search_destination_fragment layout: the root ConstraintLayout, exposed as both
 * rootView and rootLayout, plus seven views found beneath it. inflate builds the tree and passes
 * its root to bind. bind looks each id up in declaration order, stops at the first missing one and
 * throws with that id's resource name. All fields are final and set once by the private
 * constructor, which only bind calls.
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

import com.google.android.material.button.MaterialButton;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class SearchDestinationFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned from it in the constructor, so it has no constructor
   * parameter of its own.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The androidx.appcompat SearchView, not the framework android.widget.SearchView; code using
   * this field must use the appcompat API.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout mapSettingPlaceConstraintLayout;

  @NonNull
  public final TextView customPointTitleTextView;

  @NonNull
  public final MaterialButton customPointButton;

  /**
   * Takes the root plus the seven found views; rootLayout is filled from rootView rather than
   * passed in.
   */
  private SearchDestinationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView,
      @NonNull TextView titleTextView, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout mapSettingPlaceConstraintLayout, @NonNull TextView customPointTitleTextView,
      @NonNull MaterialButton customPointButton) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.mapSettingPlaceConstraintLayout = mapSettingPlaceConstraintLayout;
    this.customPointTitleTextView = customPointTitleTextView;
    this.customPointButton = customPointButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root even when a parent is
    // given; parent.addView then attaches only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.search_destination_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** rootLayout is the layout's root view itself; the other views are found inside it. */
  @NonNull
  public static SearchDestinationFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the throw below names the view that was missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      // Searches only the descendants of rootView; a null here jumps out of the block to the throw
      // without looking up later ids.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mapSettingPlaceConstraintLayout;
      ConstraintLayout mapSettingPlaceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSettingPlaceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.customPointTitleTextView;
      TextView customPointTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customPointTitleTextView == null) {
        break missingId;
      }

      id = R.id.customPointButton;
      MaterialButton customPointButton = ViewBindings.findChildViewById(rootView, id);
      if (customPointButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new SearchDestinationFragmentBinding((ConstraintLayout) rootView, closeImageView, titleTextView,
          searchView, recyclerView, mapSettingPlaceConstraintLayout, customPointTitleTextView, customPointButton);
    }
    // getResourceName gives the package:type/entry name for the id, and itself throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
