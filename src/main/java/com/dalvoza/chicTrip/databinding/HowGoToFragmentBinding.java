/*
 * Binds how_go_to_fragment. inflate creates the page and passes its ConstraintLayout root to bind.
 * bind finds ten required children (images, text views and two CircularRevealLinearLayouts) and
 * gives them to the constructor. Callers set content through the fields, and getRoot returns the
 * root layout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class HowGoToFragmentBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView actionText;

    @NonNull
    public final ShapeableImageView closeImage;

    @NonNull
    public final CircularRevealLinearLayout footerLayout;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final ShapeableImageView photoImage;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final ShapeableImageView arrowImage;

    @NonNull
    public final CircularRevealLinearLayout stepLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are positional, in an order unlike the field list: root, icon, step layout,
     * title, photo, description, arrow, action, close, footer layout, footer text. Four images,
     * four text views and two linear layouts share types, so a swap still compiles.
     */
    public HowGoToFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull CircularRevealLinearLayout circularRevealLinearLayout, @NonNull MaterialTextView materialTextView, @NonNull ShapeableImageView shapeableImageView2, @NonNull MaterialTextView materialTextView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull MaterialTextView materialTextView3, @NonNull ShapeableImageView shapeableImageView4, @NonNull CircularRevealLinearLayout circularRevealLinearLayout2, @NonNull MaterialTextView materialTextView4) {
        this.rootLayout = constraintLayout;
        this.iconImage = shapeableImageView;
        this.stepLayout = circularRevealLinearLayout;
        this.titleText = materialTextView;
        this.photoImage = shapeableImageView2;
        this.descriptionText = materialTextView2;
        this.arrowImage = shapeableImageView3;
        this.actionText = materialTextView3;
        this.closeImage = shapeableImageView4;
        this.footerLayout = circularRevealLinearLayout2;
        this.footerText = materialTextView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of how_go_to_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static HowGoToFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field declaration order, not constructor order; the first missing id is the
      // one reported, so with actionText and titleText both absent only actionText is named.
      id = R.id.actionText;
      MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.closeImage;
      ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      // footerLayout and stepLayout are both CircularRevealLinearLayouts; only their ids decide
      // which field each one fills.
      id = R.id.footerLayout;
      CircularRevealLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.photoImage;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }
      // A view of the wrong class under this id fails with ClassCastException on the assignment,
      // not with the missing-view exception.
      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.arrowImage;
      ShapeableImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.stepLayout;
      CircularRevealLinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Each local goes to the constructor parameter that is assigned to the field of the same
      // name, so the holder's fields match the ids searched above.
      return new HowGoToFragmentBinding((ConstraintLayout) rootView, iconImage, stepLayout, titleText, photoImage, descriptionText, arrowImage, actionText, closeImage, footerLayout, footerText);
    }
    // Example: a layout lacking closeImage leaves id at R.id.closeImage, and getResourceName turns
    // it into the full name that follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HowGoToFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of parent, as bind requires; addView
    // then attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.how_go_to_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
