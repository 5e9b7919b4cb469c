/*
 * Binds transit_preferences_setting_fragment: a ConstraintLayout root with an all-select check
 * image and text, a confirm button, and for each of four transport options a check image and a
 * second view. inflate builds the tree and bind looks up the eleven children in the order of the
 * constructor's parameters, returning the binding only when all exist. The binding holds no
 * selection state; it only exposes the views.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of transit_preferences_setting_fragment and the views its callers use.
 */
public final class TransitPreferencesSettingFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Check images are ShapeableImageViews, which hold no checked state of their own; any selection
   * must be kept outside these views.
   */
  public final ShapeableImageView allSelectCheckBoxImageView;

  public final MaterialTextView allSelectTextView;

  public final MaterialButton confirmButton;

  public final ShapeableImageView iRentRoadsideCarCheckBoxImageView;

  /**
   * Each option's container is looked up right after its check image.
   */
  public final ConstraintLayout iRentRoadsideCarConstraintLayout;

  public final ShapeableImageView iRentRoadsideScooterCheckBoxImageView;

  public final ConstraintLayout iRentRoadsideScooterConstraintLayout;

  public final ShapeableImageView iRentSameStationCheckBoxImageView;

  public final ConstraintLayout iRentSameStationConstraintLayout;

  public final ShapeableImageView yoxiTaxiCheckBoxImageView;

  /**
   * Typed ShapeableImageView, so the view under this id must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  public final ShapeableImageView yoxiTaxiConstraintLayout;

  /**
   * Twelve parameters, root first, in the same order as fields and lookups; several share a type,
   * so a swapped argument would still type-check.
   */
  public TransitPreferencesSettingFragmentBinding(ConstraintLayout rootView, ShapeableImageView allSelectCheckBoxImageView, MaterialTextView allSelectTextView, MaterialButton confirmButton, ShapeableImageView iRentRoadsideCarCheckBoxImageView, ConstraintLayout iRentRoadsideCarConstraintLayout, ShapeableImageView iRentRoadsideScooterCheckBoxImageView, ConstraintLayout iRentRoadsideScooterConstraintLayout, ShapeableImageView iRentSameStationCheckBoxImageView, ConstraintLayout iRentSameStationConstraintLayout, ShapeableImageView yoxiTaxiCheckBoxImageView, ShapeableImageView yoxiTaxiConstraintLayout) {
    this.rootView = rootView;
    this.allSelectCheckBoxImageView = allSelectCheckBoxImageView;
    this.allSelectTextView = allSelectTextView;
    this.confirmButton = confirmButton;
    this.iRentRoadsideCarCheckBoxImageView = iRentRoadsideCarCheckBoxImageView;
    this.iRentRoadsideCarConstraintLayout = iRentRoadsideCarConstraintLayout;
    this.iRentRoadsideScooterCheckBoxImageView = iRentRoadsideScooterCheckBoxImageView;
    this.iRentRoadsideScooterConstraintLayout = iRentRoadsideScooterConstraintLayout;
    this.iRentSameStationCheckBoxImageView = iRentSameStationCheckBoxImageView;
    this.iRentSameStationConstraintLayout = iRentSameStationConstraintLayout;
    this.yoxiTaxiCheckBoxImageView = yoxiTaxiCheckBoxImageView;
    this.yoxiTaxiConstraintLayout = yoxiTaxiConstraintLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of transit_preferences_setting_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TransitPreferencesSettingFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Lookups run in constructor order: the all-select views, the confirm button, then each
    // option's check image followed by its container.
    missingId: {
      id = R.id.allSelectCheckBoxImageView;
      ShapeableImageView allSelectCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (allSelectCheckBoxImageView == null) {
        break missingId;
      }
      id = R.id.allSelectTextView;
      MaterialTextView allSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (allSelectTextView == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The option lookups come in pairs; a missing container is reported even when its check
      // image was found.
      id = R.id.iRentRoadsideCarCheckBoxImageView;
      ShapeableImageView iRentRoadsideCarCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (iRentRoadsideCarCheckBoxImageView == null) {
        break missingId;
      }
      id = R.id.iRentRoadsideCarConstraintLayout;
      ConstraintLayout iRentRoadsideCarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (iRentRoadsideCarConstraintLayout == null) {
        break missingId;
      }
      id = R.id.iRentRoadsideScooterCheckBoxImageView;
      ShapeableImageView iRentRoadsideScooterCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (iRentRoadsideScooterCheckBoxImageView == null) {
        break missingId;
      }
      id = R.id.iRentRoadsideScooterConstraintLayout;
      ConstraintLayout iRentRoadsideScooterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (iRentRoadsideScooterConstraintLayout == null) {
        break missingId;
      }
      id = R.id.iRentSameStationCheckBoxImageView;
      ShapeableImageView iRentSameStationCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (iRentSameStationCheckBoxImageView == null) {
        break missingId;
      }
      id = R.id.iRentSameStationConstraintLayout;
      ConstraintLayout iRentSameStationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (iRentSameStationConstraintLayout == null) {
        break missingId;
      }
      // The last pair; both of its views are ShapeableImageViews.
      id = R.id.yoxiTaxiCheckBoxImageView;
      ShapeableImageView yoxiTaxiCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (yoxiTaxiCheckBoxImageView == null) {
        break missingId;
      }
      id = R.id.yoxiTaxiConstraintLayout;
      ShapeableImageView yoxiTaxiConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (yoxiTaxiConstraintLayout == null) {
        break missingId;
      }
      // The root cast comes after all eleven lookups pass.
      return new TransitPreferencesSettingFragmentBinding((ConstraintLayout) rootView, allSelectCheckBoxImageView, allSelectTextView, confirmButton, iRentRoadsideCarCheckBoxImageView, iRentRoadsideCarConstraintLayout, iRentRoadsideScooterCheckBoxImageView, iRentRoadsideScooterConstraintLayout, iRentSameStationCheckBoxImageView, iRentSameStationConstraintLayout, yoxiTaxiCheckBoxImageView, yoxiTaxiConstraintLayout);
    }
    // Example: if everything up to iRentSameStationCheckBoxImageView is found but
    // iRentSameStationConstraintLayout is absent, id is R.id.iRentSameStationConstraintLayout and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TransitPreferencesSettingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent only supplies layout params, and the call returns the new root.
    View root = inflater.inflate(R.layout.transit_preferences_setting_fragment, parent, false);
    if (attachToParent) {
      // Attaches only on request, and parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }
}
