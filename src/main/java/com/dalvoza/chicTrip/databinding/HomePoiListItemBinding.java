/*
 * Binds home_poi_list_item, a ConstraintLayout row with fifteen required children: buttons, text
 * views, images and a nested extraView layout. inflate creates the views, optionally adds them to
 * a parent and passes the root to bind. bind looks up each child in a fixed order and, once all
 * are found, builds the holder through its constructor. Callers read the views from the holder's
 * fields, and getRoot returns the row's root layout.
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
 * Holds the root of home_poi_list_item and the views its callers use.
 */
public final class HomePoiListItemBinding implements DialogViewBinding {
  /**
   * The row's root view, returned by getRoot; bind fills it by casting the view it was given
   * rather than by an id lookup.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton addPlanButton;

  public final MaterialButton collectBtn;

  public final MaterialTextView durationTextView;

  /**
   * A ConstraintLayout nested inside the row and found by its own id; it is a separate object from
   * rootView, although both have the same type.
   */
  public final ConstraintLayout extraView;

  public final ShapeableImageView iconImageView;

  public final MaterialButton infoBtn;

  public final MaterialTextView infoTextView;

  public final MaterialButton notifyBtn;

  public final ShapeableImageView numberImage;

  public final MaterialButton optionButton;

  public final ShapeableImageView poiImage;

  public final ShapeableImageView poiImageView;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  public final MaterialTextView titleTextView;

  /**
   * Arguments are positional and many share a type (five buttons, five text views, four images,
   * two layouts), so a swapped pair still compiles; bind passes them in the same order in which
   * the fields are assigned.
   */
  public HomePoiListItemBinding(ConstraintLayout rootView, MaterialButton addPlanButton, MaterialButton collectBtn, MaterialTextView durationTextView, ConstraintLayout extraView, ShapeableImageView iconImageView, MaterialButton infoBtn, MaterialTextView infoTextView, MaterialButton notifyBtn, ShapeableImageView numberImage, MaterialButton optionButton, ShapeableImageView poiImage, ShapeableImageView poiImageView, MaterialTextView subtitleText, MaterialTextView titleText, MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.addPlanButton = addPlanButton;
    this.collectBtn = collectBtn;
    this.durationTextView = durationTextView;
    this.extraView = extraView;
    this.iconImageView = iconImageView;
    this.infoBtn = infoBtn;
    this.infoTextView = infoTextView;
    this.notifyBtn = notifyBtn;
    this.numberImage = numberImage;
    this.optionButton = optionButton;
    this.poiImage = poiImage;
    this.poiImageView = poiImageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of home_poi_list_item in rootView; throws NullPointerException naming the first one missing. */
  public static HomePoiListItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and the first missing id breaks out of the block.
      // With both collectBtn and titleText absent, the exception names collectBtn and the later
      // lookups are not made.
      id = R.id.addPlanButton;
      MaterialButton addPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (addPlanButton == null) {
        break missingId;
      }
      id = R.id.collectBtn;
      MaterialButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }
      id = R.id.durationTextView;
      MaterialTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }
      id = R.id.extraView;
      ConstraintLayout extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }
      id = R.id.iconImageView;
      ShapeableImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      id = R.id.infoBtn;
      MaterialButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }
      id = R.id.infoTextView;
      MaterialTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }
      id = R.id.notifyBtn;
      MaterialButton notifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyBtn == null) {
        break missingId;
      }
      id = R.id.numberImage;
      ShapeableImageView numberImage = ViewBindings.findChildViewById(rootView, id);
      if (numberImage == null) {
        break missingId;
      }
      id = R.id.optionButton;
      MaterialButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }
      id = R.id.poiImage;
      ShapeableImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }
      // poiImage and poiImageView are two different ids, and each is required; removing either one
      // from the layout makes bind throw, even if the other is present.
      id = R.id.poiImageView;
      ShapeableImageView poiImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiImageView == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups returned views; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new HomePoiListItemBinding((ConstraintLayout) rootView, addPlanButton, collectBtn, durationTextView, extraView, iconImageView, infoBtn, infoTextView, notifyBtn, numberImage, optionButton, poiImage, poiImageView, subtitleText, titleText, titleTextView);
    }
    // getResourceName turns the numeric id kept from the failed step into its full name for the
    // message, such as the resource name of R.id.notifyBtn when that button is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomePoiListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the row itself, not the parent; attaching
    // afterwards with addView keeps bind working on the row.
    View root = inflater.inflate(R.layout.home_poi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Shortcut for inflating without attaching; parent still supplies layout params to the inflater
   * and may be null.
   */
  public static HomePoiListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }
}
