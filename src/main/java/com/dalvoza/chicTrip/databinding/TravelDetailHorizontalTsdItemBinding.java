/*
 * Binds travel_detail_horizontal_tsd_item through bind alone, so the caller must inflate the
 * layout first. bind looks up 14 children in alphabetical order of id below the ConstraintLayout
 * root and builds the binding only when every lookup returns a view. The constructor then stores
 * each argument in its matching public final field. Because any missing id ends the sequence, a
 * layout edit that drops one of these views makes every bind of the item throw.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_detail_horizontal_tsd_item and the views its callers use.
 */
public final class TravelDetailHorizontalTsdItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton detailButton;

  /**
   * The view under R.id.imgVwNumber must be a MaterialTextView, because bind casts to that type on
   * assignment.
   */
  public final MaterialTextView imgVwNumber;

  public final ShapeableImageView imgVwNumberBackground;

  public final ShapeableImageView imgVwTrafficType;

  /**
   * MaterialCardView extends CardView, not the reverse, so a plain CardView under R.id.itemCard
   * fails the cast in bind.
   */
  public final MaterialCardView itemCard;

  public final ShapeableImageView itemImage;

  /**
   * A plain View, so any widget under R.id.itemInfo is accepted.
   */
  public final View itemInfo;

  public final MaterialTextView itemTitle;

  /**
   * lineView and marginView are ConstraintLayout children found by id, distinct from rootView.
   */
  public final ConstraintLayout lineView;

  public final ConstraintLayout marginView;

  public final MaterialTextView txtVWMovingTime;

  public final MaterialTextView txtVWName;

  public final MaterialTextView txtWVHour;

  public final MaterialTextView txtWVTrafficType;

  /**
   * Fourteen children plus the root are passed positionally. With six MaterialTextViews among
   * them, a swapped pair compiles and binds text to the wrong field.
   */
  public TravelDetailHorizontalTsdItemBinding(ConstraintLayout rootView, MaterialButton detailButton, MaterialTextView imgVwNumber, ShapeableImageView imgVwNumberBackground, ShapeableImageView imgVwTrafficType, MaterialCardView itemCard, ShapeableImageView itemImage, View itemInfo, MaterialTextView itemTitle, ConstraintLayout lineView, ConstraintLayout marginView, MaterialTextView txtVWMovingTime, MaterialTextView txtVWName, MaterialTextView txtWVHour, MaterialTextView txtWVTrafficType) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.imgVwNumber = imgVwNumber;
    this.imgVwNumberBackground = imgVwNumberBackground;
    this.imgVwTrafficType = imgVwTrafficType;
    this.itemCard = itemCard;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemTitle = itemTitle;
    this.lineView = lineView;
    this.marginView = marginView;
    this.txtVWMovingTime = txtVWMovingTime;
    this.txtVWName = txtVWName;
    this.txtWVHour = txtWVHour;
    this.txtWVTrafficType = txtWVTrafficType;
  }

  /**
   * Returns the root typed as View, as the DialogViewBinding override declares.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_horizontal_tsd_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailHorizontalTsdItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // First lookup; if R.id.detailButton is absent, the message names it even when later ids are
      // missing too.
      id = R.id.detailButton;
      MaterialButton detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }
      id = R.id.imgVwNumber;
      MaterialTextView imgVwNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgVwNumber == null) {
        break missingId;
      }
      id = R.id.imgVwNumberBackground;
      ShapeableImageView imgVwNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgVwNumberBackground == null) {
        break missingId;
      }
      id = R.id.imgVwTrafficType;
      ShapeableImageView imgVwTrafficType = ViewBindings.findChildViewById(rootView, id);
      if (imgVwTrafficType == null) {
        break missingId;
      }
      id = R.id.itemCard;
      // A view of another type under R.id.itemCard throws ClassCastException at this assignment
      // rather than taking the missing-id path.
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }
      id = R.id.itemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }
      id = R.id.itemInfo;
      View itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }
      id = R.id.itemTitle;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      id = R.id.lineView;
      ConstraintLayout lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      id = R.id.marginView;
      ConstraintLayout marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }
      // Ids are matched exactly as generated in R.id, so txtVWMovingTime and txtWVHour each need a
      // view with exactly that id in the layout.
      id = R.id.txtVWMovingTime;
      MaterialTextView txtVWMovingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVWMovingTime == null) {
        break missingId;
      }
      id = R.id.txtVWName;
      MaterialTextView txtVWName = ViewBindings.findChildViewById(rootView, id);
      if (txtVWName == null) {
        break missingId;
      }
      id = R.id.txtWVHour;
      MaterialTextView txtWVHour = ViewBindings.findChildViewById(rootView, id);
      if (txtWVHour == null) {
        break missingId;
      }
      // Last lookup; the return below is reached only after all 14 succeed.
      id = R.id.txtWVTrafficType;
      MaterialTextView txtWVTrafficType = ViewBindings.findChildViewById(rootView, id);
      if (txtWVTrafficType == null) {
        break missingId;
      }
      // The root is cast, not looked up, so it must be the layout's top-level ConstraintLayout.
      return new TravelDetailHorizontalTsdItemBinding((ConstraintLayout) rootView, detailButton, imgVwNumber, imgVwNumberBackground, imgVwTrafficType, itemCard, itemImage, itemInfo, itemTitle, lineView, marginView, txtVWMovingTime, txtVWName, txtWVHour, txtWVTrafficType);
    }
    // Example: with itemImage absent, id holds R.id.itemImage and the message ends
    // com.dalvoza.chicTrip:id/itemImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
