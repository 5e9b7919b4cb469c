/*
 * Wraps a root view of add_itinerary_item together with seven child views that bind finds by id,
 * so an adapter or screen can set them directly. With no inflate method here, the caller inflates
 * the layout itself and passes the root to bind. bind checks the ids one by one and builds the
 * binding only when all are present. The root must be a ConstraintLayout, since bind casts it.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of add_itinerary_item and the views its callers use.
 */
public final class AddItineraryItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView arrowImage;

  public final RecyclerView dayRecyclerView;

  public final MaterialCardView expandCard;

  public final MaterialTextView infoText;

  public final MaterialCardView itemCard;

  public final MaterialTextView nameText;

  public final MaterialTextView viewerText;

  /**
   * The two MaterialCardView and three MaterialTextView parameters can be swapped without a
   * compile error, so arguments must follow this order, which bind uses.
   */
  public AddItineraryItemBinding(ConstraintLayout rootView, ShapeableImageView arrowImage, RecyclerView dayRecyclerView, MaterialCardView expandCard, MaterialTextView infoText, MaterialCardView itemCard, MaterialTextView nameText, MaterialTextView viewerText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.dayRecyclerView = dayRecyclerView;
    this.expandCard = expandCard;
    this.infoText = infoText;
    this.itemCard = itemCard;
    this.nameText = nameText;
    this.viewerText = viewerText;
  }

  /**
   * Returns rootView widened to View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of add_itinerary_item in rootView; throws NullPointerException naming the first one missing. */
  public static AddItineraryItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Lookups run in alphabetical order of id, from arrowImage to viewerText; if, say, expandCard
    // is absent, arrowImage and dayRecyclerView pass and the exception names expandCard.
    missingId: {
      id = R.id.arrowImage;
      ShapeableImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }
      id = R.id.expandCard;
      MaterialCardView expandCard = ViewBindings.findChildViewById(rootView, id);
      if (expandCard == null) {
        break missingId;
      }
      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.itemCard;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }
      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.viewerText;
      MaterialTextView viewerText = ViewBindings.findChildViewById(rootView, id);
      if (viewerText == null) {
        break missingId;
      }
      // The root is cast last, after every child is found, so a non-ConstraintLayout root with all
      // children present throws ClassCastException here.
      return new AddItineraryItemBinding((ConstraintLayout) rootView, arrowImage, dayRecyclerView, expandCard, infoText, itemCard, nameText, viewerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
