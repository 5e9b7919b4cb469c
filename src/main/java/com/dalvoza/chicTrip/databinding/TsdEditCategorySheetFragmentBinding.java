/*
 * Binds the category editing sheet layout, which holds a NumberPicker and a confirm button.
 * inflate creates the tree and bind resolves both ids. bind throws naming the first id that is
 * absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TsdEditCategorySheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker categoryPicker;

  @NonNull
  public final MaterialButton confirmButton;

  private TsdEditCategorySheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker categoryPicker, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.categoryPicker = categoryPicker;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdEditCategorySheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdEditCategorySheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tsd_edit_category_sheet_fragment, parent, false);
    // Attaching happens only when requested, and only after inflation has returned the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdEditCategorySheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // categoryPicker is looked up before confirmButton, so a layout missing both reports
    // categoryPicker.
    missingId: {
      id = R.id.categoryPicker;
      NumberPicker categoryPicker = ViewBindings.findChildViewById(rootView, id);
      if (categoryPicker == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new TsdEditCategorySheetFragmentBinding((ConstraintLayout) rootView, categoryPicker, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view surfaces at binding time and not on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
