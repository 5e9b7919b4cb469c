/*
 * Resolves the header layout's two children by id and keeps them, with the root, as final fields.
 * inflate creates the tree and bind does the lookup, failing on the first absent id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

import viewbinding.DialogViewBinding;

/** Binding of travel_book_header_view: the travel-book list's create button and edit-mode check. */
public final class TravelBookHeaderViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final ImageView imgCheck;

  private TravelBookHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSelect, @NonNull ImageView imgCheck) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imgCheck = imgCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params and, when attachToParent is true, the container to add to, so a
   * null parent with true fails on addView.
   */
  @NonNull
  public static TravelBookHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_book_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnSelect is checked before imgCheck, so a header lacking both reports btnSelect.
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Reached from TravelBookFragmentBinding.bind for its included header as well as from
      // inflate; in both cases the header's root must be a ConstraintLayout.
      return new TravelBookHeaderViewBinding((ConstraintLayout) rootView, btnSelect, imgCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
