/*
 * Binds itinerary_classification_header_item. inflate creates a ConstraintLayout root containing
 * the required classificationLayout, a CircularRevealLinearLayout, and bind finds it and returns a
 * holder with both views.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class ItineraryClassificationHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final CircularRevealLinearLayout classificationLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItineraryClassificationHeaderItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircularRevealLinearLayout circularRevealLinearLayout) {
        this.rootLayout = constraintLayout;
        this.classificationLayout = circularRevealLinearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of itinerary_classification_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryClassificationHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.classificationLayout;
      // A view under this id that is not a CircularRevealLinearLayout throws ClassCastException on
      // assignment instead of the missing-view exception.
      CircularRevealLinearLayout classificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (classificationLayout == null) {
        break missingId;
      }
      // Reached only once the child exists; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItineraryClassificationHeaderItemBinding((ConstraintLayout) rootView, classificationLayout);
    }
    // Example: without classificationLayout, id is R.id.classificationLayout and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryClassificationHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the header root instead of parent; attaching is done
    // afterwards when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_classification_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
