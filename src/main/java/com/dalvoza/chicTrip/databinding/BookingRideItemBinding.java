/*
 * Exposes nine children of booking_ride_item: serviceCard, serviceIcon, serviceTitle, and a first
 * and a second group of layout, title and content views. bind looks them up in alphabetical order
 * of id and throws a NullPointerException for the first one missing. inflate creates the root
 * unattached, optionally adds it to parent, then calls bind.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of booking_ride_item and the views its callers use.
 */
public final class BookingRideItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The first-group fields mirror the second group field for field, so code filling one group can
   * fill the other the same way.
   */
  public final MaterialTextView firstServiceContent;

  public final ConstraintLayout firstServiceLayout;

  public final MaterialTextView firstServiceTitle;

  public final MaterialTextView secondServiceContent;

  public final ConstraintLayout secondServiceLayout;

  public final MaterialTextView secondServiceTitle;

  public final MaterialCardView serviceCard;

  public final ShapeableImageView serviceIcon;

  public final MaterialTextView serviceTitle;

  /**
   * Five MaterialTextView and two ConstraintLayout parameters share types, so swapping, for
   * example, firstServiceTitle and secondServiceTitle compiles but binds each field to the other
   * view; bind passes them in this order.
   */
  public BookingRideItemBinding(ConstraintLayout rootView, MaterialTextView firstServiceContent, ConstraintLayout firstServiceLayout, MaterialTextView firstServiceTitle, MaterialTextView secondServiceContent, ConstraintLayout secondServiceLayout, MaterialTextView secondServiceTitle, MaterialCardView serviceCard, ShapeableImageView serviceIcon, MaterialTextView serviceTitle) {
    this.rootView = rootView;
    this.firstServiceContent = firstServiceContent;
    this.firstServiceLayout = firstServiceLayout;
    this.firstServiceTitle = firstServiceTitle;
    this.secondServiceContent = secondServiceContent;
    this.secondServiceLayout = secondServiceLayout;
    this.secondServiceTitle = secondServiceTitle;
    this.serviceCard = serviceCard;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of booking_ride_item in rootView; throws NullPointerException naming the first one missing. */
  public static BookingRideItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Since ids are checked alphabetically, a layout lacking serviceIcon gets through the six
    // first and second group views and serviceCard before failing with serviceIcon's name.
    missingId: {
      id = R.id.firstServiceContent;
      MaterialTextView firstServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (firstServiceContent == null) {
        break missingId;
      }
      id = R.id.firstServiceLayout;
      ConstraintLayout firstServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstServiceLayout == null) {
        break missingId;
      }
      id = R.id.firstServiceTitle;
      MaterialTextView firstServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstServiceTitle == null) {
        break missingId;
      }
      id = R.id.secondServiceContent;
      MaterialTextView secondServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (secondServiceContent == null) {
        break missingId;
      }
      id = R.id.secondServiceLayout;
      ConstraintLayout secondServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondServiceLayout == null) {
        break missingId;
      }
      id = R.id.secondServiceTitle;
      MaterialTextView secondServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondServiceTitle == null) {
        break missingId;
      }
      id = R.id.serviceCard;
      MaterialCardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }
      id = R.id.serviceIcon;
      ShapeableImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }
      id = R.id.serviceTitle;
      MaterialTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }
      // Reached only after all nine lookups succeed; the root cast happens here, so a
      // non-ConstraintLayout root throws ClassCastException at this point.
      return new BookingRideItemBinding((ConstraintLayout) rootView, firstServiceContent, firstServiceLayout, firstServiceTitle, secondServiceContent, secondServiceLayout, secondServiceTitle, serviceCard, serviceIcon, serviceTitle);
    }
    // The name comes from Resources.getResourceName on the last id assigned, which is the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Attaches the root to parent before bind when attachToParent is true, so parent must be
   * non-null then and keeps the root even if bind throws.
   */
  public static BookingRideItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_ride_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
