/*
 * Binds travel_detail_overview_info_card_item: inflate builds the layout and calls bind. bind
 * finds three MaterialTextViews under the ConstraintLayout root and passes them, with the root, to
 * the constructor.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_detail_overview_info_card_item and the views its callers use.
 */
public final class TravelDetailOverviewInfoCardItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * dateText, nameText and noteText share one type, so only the constructor's positional order
   * keeps each field on its own view.
   */
  public final MaterialTextView dateText;

  public final MaterialTextView nameText;

  public final MaterialTextView noteText;

  public TravelDetailOverviewInfoCardItemBinding(ConstraintLayout rootView, MaterialTextView dateText, MaterialTextView nameText, MaterialTextView noteText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.nameText = nameText;
    this.noteText = noteText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_overview_info_card_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailOverviewInfoCardItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Lookup order decides the reported id: with nameText and noteText both absent, the block
      // breaks at nameText and the message names it.
      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.noteText;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      // The root is cast, not searched, so a layout whose top view is not a ConstraintLayout
      // throws ClassCastException here.
      return new TravelDetailOverviewInfoCardItemBinding((ConstraintLayout) rootView, dateText, nameText, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelDetailOverviewInfoCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_detail_overview_info_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
