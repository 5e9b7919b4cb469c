/*
 * Binds the rent_car_station_marker_view layout: an ImageView, an inner ConstraintLayout, two
 * separate TextViews and a plain View under a ConstraintLayout root. The inflate overloads build
 * the tree and hand the root to bind. bind resolves the five children in declaration order and
 * throws a NullPointerException naming the first one absent. Otherwise it returns a binding with
 * every field set.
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

public final class RentCarStationMarkerViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView normalImageView;

  /**
   * A ConstraintLayout inside the root, separate from rootView, which is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout focusConstraintLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View vwShadowBackground;

  /**
   * A second TextView with its own id, separate from nameTextView. Both are required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvName;

  private RentCarStationMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView normalImageView, @NonNull ConstraintLayout focusConstraintLayout, @NonNull TextView nameTextView, @NonNull View vwShadowBackground, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.normalImageView = normalImageView;
    this.focusConstraintLayout = focusConstraintLayout;
    this.nameTextView = nameTextView;
    this.vwShadowBackground = vwShadowBackground;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarStationMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without layout params built
    // from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarStationMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below.
    View root = inflater.inflate(R.layout.rent_car_station_marker_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarStationMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the earliest missing child
    // in the order normalImageView, focusConstraintLayout, nameTextView, vwShadowBackground,
    // tvName.
    missingId: {
      id = R.id.normalImageView;
      ImageView normalImageView = ViewBindings.findChildViewById(rootView, id);
      if (normalImageView == null) {
        break missingId;
      }

      id = R.id.focusConstraintLayout;
      // The generic lookup casts on assignment, so a non-ConstraintLayout view under this id
      // throws ClassCastException instead of reaching the break.
      ConstraintLayout focusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.vwShadowBackground;
      View vwShadowBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwShadowBackground == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // nameTextView and tvName share a type, so passing them in swapped order would compile but
      // bind each field to the other view.
      return new RentCarStationMarkerViewBinding((ConstraintLayout) rootView, normalImageView, focusConstraintLayout, nameTextView, vwShadowBackground, tvName);
    }
    // Builds the message from the resource name of the id left by the break; an unresolvable id
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
