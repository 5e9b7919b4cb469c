/*
 * Holds typed references to the twelve children of flight_detail_item, plus the root
 * ConstraintLayout. inflate inflates the layout, using parent only for layout parameters, adds it
 * when asked, and hands it to bind. bind resolves the ids in name order from badgeImage to
 * valueText before building the object. Apart from detailLayout and the two images, every child is
 * a MaterialTextView.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FlightDetailItemBinding implements DialogViewBinding {
    public final ShapeableImageView badgeImage;
    /**
     * This is the only CircularRevealLinearLayout child. bind requires it like any other view, so
     * removing it from the layout makes bind throw.
     */
    public final CircularRevealLinearLayout detailLayout;
    public final ShapeableImageView iconImage;
    public final MaterialTextView labelText;
    public final ConstraintLayout rootView;
    public final MaterialTextView subtitleText;
    /**
     * text1 to text5 share one type, so only their ids tell them apart, and bind matches each to
     * R.id.text1 through R.id.text5.
     */
    public final MaterialTextView text1;
    public final MaterialTextView text2;
    public final MaterialTextView text3;
    public final MaterialTextView text4;
    public final MaterialTextView text5;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;

    /**
     * The parameter order differs from both the field order and the lookup order: root, iconImage,
     * titleText, badgeImage, valueText, labelText, subtitleText, detailLayout, then text1 to
     * text5. Nine of the parameters are MaterialTextView, so a misplaced argument compiles, and
     * bind's call is the reference order.
     */
    public FlightDetailItemBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, CircularRevealLinearLayout circularRevealLinearLayout, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9) {
        this.rootView = constraintLayout;
        this.iconImage = shapeableImageView;
        this.titleText = materialTextView;
        this.badgeImage = shapeableImageView2;
        this.valueText = materialTextView2;
        this.labelText = materialTextView3;
        this.subtitleText = materialTextView4;
        this.detailLayout = circularRevealLinearLayout;
        this.text1 = materialTextView5;
        this.text2 = materialTextView6;
        this.text3 = materialTextView7;
        this.text4 = materialTextView8;
        this.text5 = materialTextView9;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of flight_detail_item in rootView; throws NullPointerException naming the first one missing. */
  public static FlightDetailItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // This is the first lookup, so when badgeImage and any later id are both absent, the message
      // names badgeImage.
      id = R.id.badgeImage;
      ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.detailLayout;
      // The type comes from this declaration, so a view of another class under detailLayout throws
      // ClassCastException at this line.
      CircularRevealLinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.text1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }
      id = R.id.text2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }
      id = R.id.text3;
      MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }
      id = R.id.text4;
      MaterialTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }
      id = R.id.text5;
      MaterialTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      // The arguments are reordered here into the constructor's order. The root cast throws
      // ClassCastException if the root of flight_detail_item is not a ConstraintLayout.
      return new FlightDetailItemBinding((ConstraintLayout) rootView, iconImage, titleText, badgeImage, valueText, labelText, subtitleText, detailLayout, text1, text2, text3, text4, text5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null, because it only provides layout parameters when attachToRoot is false.
    View root = inflater.inflate(R.layout.flight_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
