/*
 * Binds the empty-state item layout: a root ConstraintLayout with one TextView, measuringYourText.
 * inflate builds the tree and passes the root to bind, which looks up that single child and either
 * constructs the binding or throws with the child's resource name.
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

public final class BookItineraryEmptyItemBinding implements DialogViewBinding {
  /**
   * getRoot returns this same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView measuringYourText;

  /**
   * Private; only bind creates instances, after it finds the TextView.
   */
  private BookItineraryEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView measuringYourText) {
    this.rootView = rootView;
    this.measuringYourText = measuringYourText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItineraryEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItineraryEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.book_itinerary_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItineraryEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means measuringYourText was not found.
    missingId: {
      id = R.id.measuringYourText;
      TextView measuringYourText = ViewBindings.findChildViewById(rootView, id);
      if (measuringYourText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new BookItineraryEmptyItemBinding((ConstraintLayout) rootView, measuringYourText);
    }
    // The message ends with the full resource name of R.id.measuringYourText, the only id that can
    // be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
