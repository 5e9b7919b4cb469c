/*
 * Connects the expert_itineraries_tools_bar_view layout to five typed child views plus its
 * ConstraintLayout root. Either inflate overload creates the tree and delegates to bind, and bind
 * is also usable alone on an already inflated root. bind resolves the children one at a time and
 * builds the binding only if all five exist; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.dalvoza.chicTrip.databinding;

import com.google.android.material.imageview.ShapeableImageView;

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

public final class ExpertItinerariesToolsBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Requires a ShapeableImageView; if the view carrying this id is of another class, the generic
   * lookup's assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView personalImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so any widget class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private ExpertItinerariesToolsBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView personalImageView, @NonNull ImageView backImageView, @NonNull ImageView shareImageView, @NonNull TextView titleTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.personalImageView = personalImageView;
    this.backImageView = backImageView;
    this.shareImageView = shareImageView;
    this.titleTextView = titleTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItinerariesToolsBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItinerariesToolsBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here so the returned view is the layout's own root, which bind needs,
    // and not the parent.
    View root = inflater.inflate(R.layout.expert_itineraries_tools_bar_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItinerariesToolsBarViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding that view's id. Example: if shareImageView is absent, personalImageView and
    // backImageView are found and then dropped, and the message names shareImageView.
    missingId: {
      id = R.id.personalImageView;
      ShapeableImageView personalImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalImageView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ExpertItinerariesToolsBarViewBinding((ConstraintLayout) rootView, personalImageView, backImageView, shareImageView, titleTextView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
