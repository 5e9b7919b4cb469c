/*
 * Binds travel_detail_vertical_tsd_footer_item: inflate builds the layout and calls bind. bind
 * requires emptyView, footerCard, footerText and titleText below the ConstraintLayout root, in
 * that order, before constructing the binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_detail_vertical_tsd_footer_item and the views its callers use.
 */
public final class TravelDetailVerticalTsdFooterItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id, separate from rootView; it must exist in the XML even if
   * it is hidden at runtime.
   */
  public final ConstraintLayout emptyView;

  /**
   * MaterialCardView extends CardView, not the reverse, so a plain CardView under R.id.footerCard
   * fails the cast in bind.
   */
  public final MaterialCardView footerCard;

  /**
   * footerText and titleText share a type, so only the constructor's positional order keeps each
   * on its own view.
   */
  public final MaterialTextView footerText;

  public final MaterialTextView titleText;

  public TravelDetailVerticalTsdFooterItemBinding(ConstraintLayout rootView, ConstraintLayout emptyView, MaterialCardView footerCard, MaterialTextView footerText, MaterialTextView titleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.footerCard = footerCard;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_vertical_tsd_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailVerticalTsdFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Checked first, so with several ids absent the message names emptyView.
      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.footerCard;
      MaterialCardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }
      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root is cast, not searched, so a top view other than ConstraintLayout throws
      // ClassCastException here.
      return new TravelDetailVerticalTsdFooterItemBinding((ConstraintLayout) rootView, emptyView, footerCard, footerText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelDetailVerticalTsdFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_detail_vertical_tsd_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
