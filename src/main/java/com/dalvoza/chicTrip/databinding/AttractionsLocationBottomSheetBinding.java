/*
 * Binds the attractions_location_bottom_sheet layout, exposing a FrameLayout container and a
 * Material close button under a ConstraintLayout root. inflate produces the tree and bind resolves
 * both children by id. bind throws naming the first one that is absent, so a returned binding
 * always holds non-null fields.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class AttractionsLocationBottomSheetBinding implements DialogViewBinding {
  /**
   * Cast from the view passed to bind; a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MaterialButton closeButton;

  private AttractionsLocationBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mapContainer, @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionsLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionsLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent when one is given, but the add to parent happens only below
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.attractions_location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionsLocationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // mapContainer is checked before closeButton, so when both are missing only mapContainer is
    // reported.
    missingId: {
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new AttractionsLocationBottomSheetBinding((ConstraintLayout) rootView, mapContainer, closeButton);
    }
    // id holds the first id that failed, resolved here to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
