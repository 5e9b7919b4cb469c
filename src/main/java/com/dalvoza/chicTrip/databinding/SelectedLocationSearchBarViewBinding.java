/*
 * Binds the selected_location_search_bar_view layout: a keyword EditText, an inner search bar
 * ConstraintLayout, back and clear ImageViews, a cancel TextView and a MaterialCardView. bind
 * looks up these six children by ID in that order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException with the resource name of the first one missing.
 * inflate only creates the tree and optionally adds it to a parent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class SelectedLocationSearchBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText keywordEditText;

  /**
   * Found by ID as a child, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final MaterialCardView searchCardView;

  @NonNull
  public final ImageView clearImageView;

  private SelectedLocationSearchBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText keywordEditText, @NonNull ConstraintLayout searchBarLayout, @NonNull ImageView backImageView, @NonNull TextView cancelTextView, @NonNull MaterialCardView searchCardView, @NonNull ImageView clearImageView) {
    this.rootView = rootView;
    this.keywordEditText = keywordEditText;
    this.searchBarLayout = searchBarLayout;
    this.backImageView = backImageView;
    this.cancelTextView = cancelTextView;
    this.searchCardView = searchCardView;
    this.clearImageView = clearImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedLocationSearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedLocationSearchBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root comes back unattached, so the returned view is the layout's own root; attaching
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.selected_location_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedLocationSearchBarViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; after a break it identifies the view that was not
    // found, e.g. cancelTextView when the first three were found.
    int id;
    missingId: {
      id = R.id.keywordEditText;
      EditText keywordEditText = ViewBindings.findChildViewById(rootView, id);
      if (keywordEditText == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      ConstraintLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      MaterialCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new SelectedLocationSearchBarViewBinding((ConstraintLayout) rootView, keywordEditText, searchBarLayout, backImageView, cancelTextView, searchCardView, clearImageView);
    }
    // getResourceName maps the int ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
