/*
 * Binds travel_detail_book_confirm_info_fragment through bind, its only static factory. The caller
 * inflates the layout, and bind looks up nine children below the ConstraintLayout root in
 * alphabetical order of id. It passes them, with the root, to the constructor, which stores each
 * in a public final field. The lookups stop at the first null, so each failing call reports
 * exactly one missing id.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_detail_book_confirm_info_fragment and the views its callers use.
 */
public final class TravelDetailBookConfirmInfoFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton confirmButton;

  public final ConstraintLayout mainConstraintLayout;

  public final ShapeableImageView rentalCarCheckImageView;

  public final ConstraintLayout rentalCarConstraintLayout;

  public final MaterialTextView rentalCarTextView;

  public final ShapeableImageView taxiCheckImageView;

  /**
   * The view under R.id.taxiConstraintLayout must be a ShapeableImageView; otherwise bind's
   * assignment to this type throws ClassCastException.
   */
  public final ShapeableImageView taxiConstraintLayout;

  public final MaterialTextView taxiTextView;

  /**
   * Held as a plain View, so any widget under R.id.toolsBar passes the lookup.
   */
  public final View toolsBar;

  /**
   * Stores its arguments without checks, so a binding built directly rather than through bind may
   * hold nulls.
   */
  public TravelDetailBookConfirmInfoFragmentBinding(ConstraintLayout rootView, MaterialButton confirmButton, ConstraintLayout mainConstraintLayout, ShapeableImageView rentalCarCheckImageView, ConstraintLayout rentalCarConstraintLayout, MaterialTextView rentalCarTextView, ShapeableImageView taxiCheckImageView, ShapeableImageView taxiConstraintLayout, MaterialTextView taxiTextView, View toolsBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rentalCarCheckImageView = rentalCarCheckImageView;
    this.rentalCarConstraintLayout = rentalCarConstraintLayout;
    this.rentalCarTextView = rentalCarTextView;
    this.taxiCheckImageView = taxiCheckImageView;
    this.taxiConstraintLayout = taxiConstraintLayout;
    this.taxiTextView = taxiTextView;
    this.toolsBar = toolsBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_book_confirm_info_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailBookConfirmInfoFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Lookup order sets which id the exception names: with confirmButton and toolsBar both
      // absent, the message names confirmButton.
      id = R.id.confirmButton;
      // findChildViewById is generic, so the cast to MaterialButton happens at this assignment. A
      // view of another type throws here instead of taking the missing-id path.
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }
      id = R.id.rentalCarCheckImageView;
      ShapeableImageView rentalCarCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCarCheckImageView == null) {
        break missingId;
      }
      id = R.id.rentalCarConstraintLayout;
      ConstraintLayout rentalCarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalCarConstraintLayout == null) {
        break missingId;
      }
      id = R.id.rentalCarTextView;
      MaterialTextView rentalCarTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCarTextView == null) {
        break missingId;
      }
      id = R.id.taxiCheckImageView;
      ShapeableImageView taxiCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (taxiCheckImageView == null) {
        break missingId;
      }
      id = R.id.taxiConstraintLayout;
      ShapeableImageView taxiConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxiConstraintLayout == null) {
        break missingId;
      }
      id = R.id.taxiTextView;
      MaterialTextView taxiTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxiTextView == null) {
        break missingId;
      }
      id = R.id.toolsBar;
      // The last lookup; only after it succeeds does the block reach the return, so bind never
      // builds a binding with a null field.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The root is cast, not looked up, so it must be the layout's top-level ConstraintLayout.
      return new TravelDetailBookConfirmInfoFragmentBinding((ConstraintLayout) rootView, confirmButton, mainConstraintLayout, rentalCarCheckImageView, rentalCarConstraintLayout, rentalCarTextView, taxiCheckImageView, taxiConstraintLayout, taxiTextView, toolsBar);
    }
    // Example: with only taxiTextView absent, id holds R.id.taxiTextView and the message ends
    // com.dalvoza.chicTrip:id/taxiTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
