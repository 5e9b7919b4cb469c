/*
 * Binds the rent_car_item layout: a ConstraintLayout root, a card, a corner icon, a divider, a
 * group title, and two parallel sets of service views, first and second. Each set has a layout,
 * icon, name, title and content text. inflate builds the tree, optionally attaches it, and passes
 * it to bind. bind looks up all fourteen children in alphabetical id order and either returns the
 * holder or throws for the first one absent.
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
 * Holds the root of rent_car_item and the views its callers use.
 */
public final class RentCarItemBinding implements DialogViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView;

  public final ShapeableImageView cornerIcon;

  public final View divider;

  public final MaterialTextView firstServiceContent;

  public final ShapeableImageView firstServiceIcon;

  /**
   * firstServiceLayout and secondServiceLayout are ConstraintLayouts below the root. The other
   * service views are found by searching from the root, not from these layouts.
   */
  public final ConstraintLayout firstServiceLayout;

  public final MaterialTextView firstServiceName;

  public final MaterialTextView firstServiceTitle;

  public final MaterialTextView groupTitle;

  public final MaterialTextView secondServiceContent;

  public final ShapeableImageView secondServiceIcon;

  public final ConstraintLayout secondServiceLayout;

  public final MaterialTextView secondServiceName;

  public final MaterialTextView secondServiceTitle;

  /**
   * Parameters follow field declaration order, which matches bind's lookup order.
   */
  public RentCarItemBinding(ConstraintLayout rootView, MaterialCardView cardView, ShapeableImageView cornerIcon, View divider, MaterialTextView firstServiceContent, ShapeableImageView firstServiceIcon, ConstraintLayout firstServiceLayout, MaterialTextView firstServiceName, MaterialTextView firstServiceTitle, MaterialTextView groupTitle, MaterialTextView secondServiceContent, ShapeableImageView secondServiceIcon, ConstraintLayout secondServiceLayout, MaterialTextView secondServiceName, MaterialTextView secondServiceTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cornerIcon = cornerIcon;
    this.divider = divider;
    this.firstServiceContent = firstServiceContent;
    this.firstServiceIcon = firstServiceIcon;
    this.firstServiceLayout = firstServiceLayout;
    this.firstServiceName = firstServiceName;
    this.firstServiceTitle = firstServiceTitle;
    this.groupTitle = groupTitle;
    this.secondServiceContent = secondServiceContent;
    this.secondServiceIcon = secondServiceIcon;
    this.secondServiceLayout = secondServiceLayout;
    this.secondServiceName = secondServiceName;
    this.secondServiceTitle = secondServiceTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of rent_car_item in rootView; throws NullPointerException naming the first one missing. */
  public static RentCarItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches only below rootView, so the root itself never matches
      // R.id.cardView.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.cornerIcon;
      ShapeableImageView cornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cornerIcon == null) {
        break missingId;
      }
      id = R.id.divider;
      // divider is looked up as View, so no cast can fail for it; every other child is cast to its
      // declared type on assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.firstServiceContent;
      MaterialTextView firstServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (firstServiceContent == null) {
        break missingId;
      }
      id = R.id.firstServiceIcon;
      ShapeableImageView firstServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstServiceIcon == null) {
        break missingId;
      }
      id = R.id.firstServiceLayout;
      ConstraintLayout firstServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstServiceLayout == null) {
        break missingId;
      }
      id = R.id.firstServiceName;
      MaterialTextView firstServiceName = ViewBindings.findChildViewById(rootView, id);
      if (firstServiceName == null) {
        break missingId;
      }
      id = R.id.firstServiceTitle;
      MaterialTextView firstServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstServiceTitle == null) {
        break missingId;
      }
      id = R.id.groupTitle;
      // groupTitle sits between the two service sets in lookup order, so a missing group title is
      // reported only when all five first-service views are present.
      MaterialTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }
      id = R.id.secondServiceContent;
      MaterialTextView secondServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (secondServiceContent == null) {
        break missingId;
      }
      id = R.id.secondServiceIcon;
      ShapeableImageView secondServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondServiceIcon == null) {
        break missingId;
      }
      id = R.id.secondServiceLayout;
      ConstraintLayout secondServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondServiceLayout == null) {
        break missingId;
      }
      id = R.id.secondServiceName;
      MaterialTextView secondServiceName = ViewBindings.findChildViewById(rootView, id);
      if (secondServiceName == null) {
        break missingId;
      }
      id = R.id.secondServiceTitle;
      MaterialTextView secondServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondServiceTitle == null) {
        break missingId;
      }
      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // only after all fourteen children have been found.
      return new RentCarItemBinding((ConstraintLayout) rootView, cardView, cornerIcon, divider, firstServiceContent, firstServiceIcon, firstServiceLayout, firstServiceName, firstServiceTitle, groupTitle, secondServiceContent, secondServiceIcon, secondServiceLayout, secondServiceName, secondServiceTitle);
    }
    // For example, a layout lacking both secondServiceIcon and cornerIcon reports only
    // R.id.cornerIcon. cornerIcon is checked second, and the block breaks at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RentCarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it gives the root its layout params. addView attaches the root only
    // on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rent_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
