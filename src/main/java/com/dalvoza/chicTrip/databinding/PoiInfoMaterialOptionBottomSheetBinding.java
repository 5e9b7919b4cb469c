/*
 * Binds an option bottom sheet whose ConstraintLayout root holds two TextViews, a primary action
 * and a delete action. inflate creates the layout detached, adds it to parent only on request, and
 * binds the new root. bind checks both IDs in order before casting the root; a missing ID stops
 * with a NullPointerException naming it.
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

public final class PoiInfoMaterialOptionBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewPrimaryAction;

  @NonNull
  public final TextView viewDeleteAction;

  private PoiInfoMaterialOptionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewPrimaryAction, @NonNull TextView viewDeleteAction) {
    this.rootView = rootView;
    this.viewPrimaryAction = viewPrimaryAction;
    this.viewDeleteAction = viewDeleteAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoMaterialOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoMaterialOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is what bind needs; parent
    // only supplies layout parameters when given.
    View root = inflater.inflate(R.layout.poi_info_material_option_bottom_sheet, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoMaterialOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // viewPrimaryAction is checked first, so when both IDs are missing the exception names
    // viewPrimaryAction.
    missingId: {
      id = R.id.viewPrimaryAction;
      TextView viewPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimaryAction == null) {
        break missingId;
      }

      id = R.id.viewDeleteAction;
      TextView viewDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAction == null) {
        break missingId;
      }

      // Both views are known to exist at this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new PoiInfoMaterialOptionBottomSheetBinding((ConstraintLayout) rootView, viewPrimaryAction, viewDeleteAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
