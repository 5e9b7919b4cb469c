/*
 * Gives typed access to seven required children of home_valri_nix_item: three ShapeableImageViews
 * and four MaterialTextViews. inflate inflates the layout with attachToRoot false, attaches it to
 * parent when asked, and calls bind. bind looks the ids up in name order before building the
 * object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of home_valri_nix_item and the views its callers use.
 */
public final class HomeValriNixItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView checkIcon;

  public final MaterialTextView durationTextView;

  public final ShapeableImageView iconImageView;

  public final MaterialTextView infoTextView;

  public final ShapeableImageView poiImageView;

  /**
   * This field is typed MaterialTextView despite its name, and bind finds it as a text view, not
   * as a layout.
   */
  public final MaterialTextView titleContainer;

  public final MaterialTextView titleTextView;

  /**
   * The MaterialTextView and ShapeableImageView parameters share types within each kind. Swapping,
   * for example, titleContainer and titleTextView compiles and swaps the views the fields point
   * to.
   */
  public HomeValriNixItemBinding(ConstraintLayout rootView, ShapeableImageView checkIcon, MaterialTextView durationTextView, ShapeableImageView iconImageView, MaterialTextView infoTextView, ShapeableImageView poiImageView, MaterialTextView titleContainer, MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.durationTextView = durationTextView;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
    this.poiImageView = poiImageView;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of home_valri_nix_item in rootView; throws NullPointerException naming the first one missing. */
  public static HomeValriNixItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.checkIcon;
      // This is the first lookup, so with checkIcon and titleTextView both absent, the message
      // names checkIcon.
      ShapeableImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }
      id = R.id.durationTextView;
      MaterialTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }
      id = R.id.iconImageView;
      ShapeableImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      id = R.id.infoTextView;
      MaterialTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }
      id = R.id.poiImageView;
      ShapeableImageView poiImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiImageView == null) {
        break missingId;
      }
      id = R.id.titleContainer;
      // This is declared as MaterialTextView, so a view of another class under titleContainer
      // throws ClassCastException at this line.
      MaterialTextView titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // All seven children exist by this point, so the root cast is the last check, and it throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new HomeValriNixItemBinding((ConstraintLayout) rootView, checkIcon, durationTextView, iconImageView, infoTextView, poiImageView, titleContainer, titleTextView);
    }
    // id holds the id of the failed lookup. A missing poiImageView gives a message ending with
    // id/poiImageView after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeValriNixItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_valri_nix_item, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a failing lookup leaves it inside parent. parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
