/*
 * Binds the itinerary_passing_area_item layout: a title TextView, a plain View named
 * datDottedLineView and a FlexboxLayout named flexboxIncludedLabel, under a ConstraintLayout root.
 * inflate creates the tree and forwards it to bind, which resolves the three children by id and
 * throws on the first absent one.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItineraryPassingAreaItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View datDottedLineView;

  @NonNull
  public final FlexboxLayout flexboxIncludedLabel;

  private ItineraryPassingAreaItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewTitle, @NonNull View datDottedLineView, @NonNull FlexboxLayout flexboxIncludedLabel) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.datDottedLineView = datDottedLineView;
    this.flexboxIncludedLabel = flexboxIncludedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryPassingAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryPassingAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached so bind receives the new root rather than parent.
    View root = inflater.inflate(R.layout.itinerary_passing_area_item, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryPassingAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and lands on the error path with id set
    // to the failing lookup.
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.datDottedLineView;
      View datDottedLineView = ViewBindings.findChildViewById(rootView, id);
      if (datDottedLineView == null) {
        break missingId;
      }

      id = R.id.flexboxIncludedLabel;
      FlexboxLayout flexboxIncludedLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexboxIncludedLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItineraryPassingAreaItemBinding((ConstraintLayout) rootView, textViewTitle, datDottedLineView, flexboxIncludedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
