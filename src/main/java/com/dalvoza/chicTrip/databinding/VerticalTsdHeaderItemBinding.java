/*
 * Wraps the vertical_tsd_header_item layout and exposes four children: iBtnSmartSort as a plain
 * View, iBtnTransportationEdit as an ImageButton, dayTitle as a TextView and trafficTypeButton as
 * a MaterialButton. inflate creates the tree and hands it to bind. bind looks up the children in
 * that order and returns a binding only when all four exist, otherwise it throws with the first
 * missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class VerticalTsdHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than a button class, so click listeners work but button-specific methods
   * need a cast.
   */
  @NonNull
  public final View iBtnSmartSort;

  @NonNull
  public final ImageButton iBtnTransportationEdit;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final MaterialButton trafficTypeButton;

  private VerticalTsdHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View iBtnSmartSort, @NonNull ImageButton iBtnTransportationEdit, @NonNull TextView dayTitle, @NonNull MaterialButton trafficTypeButton) {
    this.rootView = rootView;
    this.iBtnSmartSort = iBtnSmartSort;
    this.iBtnTransportationEdit = iBtnTransportationEdit;
    this.dayTitle = dayTitle;
    this.trafficTypeButton = trafficTypeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalTsdHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no two-argument overload in this class, so callers who want a parent's layout
    // params must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalTsdHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs in order to search its
    // children.
    View root = inflater.inflate(R.layout.vertical_tsd_header_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalTsdHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id is the last id tried. For example, if dayTitle is absent, iBtnSmartSort
    // and iBtnTransportationEdit were found, and trafficTypeButton is never looked up.
    missingId: {
      id = R.id.iBtnSmartSort;
      View iBtnSmartSort = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSmartSort == null) {
        break missingId;
      }

      id = R.id.iBtnTransportationEdit;
      ImageButton iBtnTransportationEdit = ViewBindings.findChildViewById(rootView, id);
      if (iBtnTransportationEdit == null) {
        break missingId;
      }

      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.trafficTypeButton;
      MaterialButton trafficTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficTypeButton == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root has
      // another type.
      return new VerticalTsdHeaderItemBinding((ConstraintLayout) rootView, iBtnSmartSort, iBtnTransportationEdit, dayTitle, trafficTypeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
