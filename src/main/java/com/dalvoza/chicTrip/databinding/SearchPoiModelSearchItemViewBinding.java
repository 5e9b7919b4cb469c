/*
 * Binds the search_poi_model_search_item_view layout to its ConstraintLayout root and five views
 * beneath it: two TextViews, two ImageViews and a ConstraintLayout named itemLayout. inflate
 * creates the tree and hands the root to bind. bind looks the ids up in declaration order and, if
 * one is not found, throws naming it before any binding is made. Fields are final and set once.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class SearchPoiModelSearchItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A descendant found by id, separate from rootView; the root itself is never looked up.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView checkImageView;

  private SearchPoiModelSearchItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message, @NonNull ImageView imageView, @NonNull TextView titleTextView, @NonNull ConstraintLayout itemLayout, @NonNull ImageView checkImageView) {
    this.rootView = rootView;
    this.message = message;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.itemLayout = itemLayout;
    this.checkImageView = checkImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPoiModelSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPoiModelSearchItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the root, not the parent, reaches bind; the parent is added to only
    // on request and must be non-null then.
    View root = inflater.inflate(R.layout.search_poi_model_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPoiModelSearchItemViewBinding bind(@NonNull View rootView) {
    // id tracks the id under lookup; on a break it identifies the missing view in the message.
    int id;
    missingId: {
      id = R.id.message;
      // findChildViewById searches below rootView only; null sends control past the return to the
      // throw, skipping the remaining lookups.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SearchPoiModelSearchItemViewBinding((ConstraintLayout) rootView, message, imageView, titleTextView, itemLayout, checkImageView);
    }
    // getResourceName expands the int id to its full name and throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
