/*
 * Binds the itinerary_tsd_marker_view layout, all under a ConstraintLayout root: an
 * OutlineTextView for the name, an inner ConstraintLayout, a sort TextView and an icon ImageView.
 * bind resolves the four ids in that order and builds the binding only when each is present.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView;

public final class ItineraryTsdMarkerViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as OutlineTextView, so the view under nameTextView must be that class or a subclass; a
   * plain TextView there makes bind fail with ClassCastException.
   */
  @NonNull
  public final OutlineTextView nameTextView;

  /**
   * Found by id below the root, so it is not the same view as rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sortTextView;

  @NonNull
  public final ImageView iconImageView;

  private ItineraryTsdMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull OutlineTextView nameTextView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView sortTextView, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.constraintLayout = constraintLayout;
    this.sortTextView = sortTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryTsdMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryTsdMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.itinerary_tsd_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryTsdMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameTextView;
      OutlineTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // rootView becomes the private root, and nothing in this class exposes it except getRoot.
      return new ItineraryTsdMarkerViewBinding((ConstraintLayout) rootView, nameTextView, constraintLayout, sortTextView, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
