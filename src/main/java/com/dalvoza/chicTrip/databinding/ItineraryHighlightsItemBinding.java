/*
 * Gives typed access to the views of the itinerary_highlights_item layout: a FavoriteView, an
 * image view, a marker view and two text views. inflate builds the tree and bind looks up the five
 * children by ID. If one is missing, bind throws a NullPointerException naming it. Otherwise it
 * passes them, with the root cast to ConstraintLayout, to the private constructor.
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
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;

public final class ItineraryHighlightsItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final ImageView imageView;

  /**
   * The marker is a plain View, so any view class under this ID satisfies bind; only its absence
   * fails.
   */
  @NonNull
  public final View highlightMarker;

  @NonNull
  public final TextView statsView;

  @NonNull
  public final TextView nameView;

  private ItineraryHighlightsItemBinding(@NonNull ConstraintLayout rootView, @NonNull FavoriteView favoriteView, @NonNull ImageView imageView, @NonNull View highlightMarker, @NonNull TextView statsView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.favoriteView = favoriteView;
    this.imageView = imageView;
    this.highlightMarker = highlightMarker;
    this.statsView = statsView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryHighlightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryHighlightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The item is inflated detached so the layout's root is returned and any parent supplies
    // layout parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_highlights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryHighlightsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favoriteView;
      // FavoriteView is an app class. A view with this ID of another class throws
      // ClassCastException here rather than reaching the missing-ID message.
      FavoriteView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.highlightMarker;
      View highlightMarker = ViewBindings.findChildViewById(rootView, id);
      if (highlightMarker == null) {
        break missingId;
      }

      id = R.id.statsView;
      TextView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      // nameView is checked last, so a layout missing both statsView and nameView is reported as
      // missing statsView.
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast requires the item's top element to be a ConstraintLayout.
      return new ItineraryHighlightsItemBinding((ConstraintLayout) rootView, favoriteView, imageView, highlightMarker, statsView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
