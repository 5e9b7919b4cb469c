/*
 * Binds the add_itinerary_map_card_first_or_end_item layout, whose ConstraintLayout root must hold
 * one btnSelect button; inflate creates the tree and passes it to bind, which finds the button and
 * builds the binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class AddItineraryMapCardFirstOrEndItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  private AddItineraryMapCardFirstOrEndItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSelect) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItineraryMapCardFirstOrEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItineraryMapCardFirstOrEndItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so it never attaches; with
    // attachToParent true a parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.add_itinerary_map_card_first_or_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItineraryMapCardFirstOrEndItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // Reached only once btnSelect was found, so the field is never null; otherwise control falls
      // out of the block and the exception names btnSelect's resource ID.
      return new AddItineraryMapCardFirstOrEndItemBinding((ConstraintLayout) rootView, btnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
