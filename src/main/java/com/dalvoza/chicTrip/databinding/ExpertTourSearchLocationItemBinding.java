/*
 * Binds expert_tour_search_location_item, a ConstraintLayout root with a photo, a name text, a
 * location icon and an overlay View. The two-argument inflate and bind both check overlay_view,
 * location_icon, name_text and photo_image in that order and throw a NullPointerException naming
 * the first one missing. The three-argument inflate adds the root to parent when asked and then
 * calls bind. The location icon must be present on every path, but it is not stored.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class ExpertTourSearchLocationItemBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final View overlayView;

  /**
   * Takes overlayView before rootView, an order that differs from the field declarations. Both
   * shown call sites pass it first.
   */
  public ExpertTourSearchLocationItemBinding(@NonNull View overlayView,
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView photoImage,
      @NonNull MaterialTextView nameText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.nameText = nameText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertTourSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.expert_tour_search_location_item, parent, false);
    // Worked case: if name_text and photo_image are both absent, id ends as name_text, the earlier
    // check, and that name goes into the message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails here with
      // ClassCastException. bind casts only after all four lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlay_view);
      if (overlayView == null) {
        id = R.id.overlay_view;
        break missingId;
      }

      // The icon is cast and checked but not kept. It only has to exist.
      ShapeableImageView locationIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.location_icon);
      if (locationIcon == null) {
        id = R.id.location_icon;
        break missingId;
      }

      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        id = R.id.name_text;
        break missingId;
      }

      ShapeableImageView photoImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.photo_image);
      if (photoImage == null) {
        id = R.id.photo_image;
        break missingId;
      }

      return new ExpertTourSearchLocationItemBinding(overlayView, root, photoImage, nameText);
    }
    // Reached only by a break, with id set just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Finds each view of expert_tour_search_location_item in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertTourSearchLocationItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.location_icon;
      // Checked only for presence and never cast, so any view class under location_icon passes.
      // The two-argument inflate, by contrast, casts it to ShapeableImageView.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.name_text;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.photo_image;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }
      return new ExpertTourSearchLocationItemBinding(overlayView, (ConstraintLayout) rootView, photoImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertTourSearchLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expert_tour_search_location_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. Otherwise
    // bind then runs on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
