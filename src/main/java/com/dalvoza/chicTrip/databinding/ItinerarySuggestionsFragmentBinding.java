/*
 * Provides typed fields for the itinerary_suggestions_fragment layout under a ConstraintLayout
 * root: a close button and text views for duration, month list and destination. bind looks up the
 * four children in that order and builds the holder only when all exist. Both inflate overloads
 * create the view tree and then pass it to bind, so every instance is checked the same way.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ItinerarySuggestionsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a MaterialButton or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialButton closeImageButton;

  @NonNull
  public final TextView durationTextview;

  @NonNull
  public final TextView monthListTextView;

  @NonNull
  public final TextView destinationTextView;

  private ItinerarySuggestionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton closeImageButton, @NonNull TextView durationTextview, @NonNull TextView monthListTextView, @NonNull TextView destinationTextView) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.durationTextview = durationTextview;
    this.monthListTextView = monthListTextView;
    this.destinationTextView = destinationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinerarySuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form produces a detached root, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinerarySuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.itinerary_suggestions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinerarySuggestionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImageButton;
      MaterialButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.durationTextview;
      TextView durationTextview = ViewBindings.findChildViewById(rootView, id);
      if (durationTextview == null) {
        break missingId;
      }

      id = R.id.monthListTextView;
      TextView monthListTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthListTextView == null) {
        break missingId;
      }

      // This is the final lookup; its absence is reported only if the three earlier views were
      // found.
      id = R.id.destinationTextView;
      TextView destinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTextView == null) {
        break missingId;
      }

      return new ItinerarySuggestionsFragmentBinding((ConstraintLayout) rootView, closeImageButton, durationTextview, monthListTextView, destinationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat puts the fixed text before the resource name. When destinationTextView is missing,
    // for example, the message ends with that view's id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
