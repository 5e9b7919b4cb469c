/*
 * Binds the travel_cover_selector_fragment layout, a ConstraintLayout root with two ImageViews, to
 * typed fields. inflate builds the tree and passes it to bind. bind finds both children by id in
 * order, returns the binding only when both exist and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelCoverSelectorFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ImageView fields come from ids with the same names, found below the root.
   */
  @NonNull
  public final ImageView tcsAllowChicTripFindCover;

  @NonNull
  public final ImageView tcsSelfUploadCover;

  private TravelCoverSelectorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tcsAllowChicTripFindCover, @NonNull ImageView tcsSelfUploadCover) {
    this.rootView = rootView;
    this.tcsAllowChicTripFindCover = tcsAllowChicTripFindCover;
    this.tcsSelfUploadCover = tcsSelfUploadCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelCoverSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelCoverSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so the returned root is the layout root. A requested attach
    // uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_cover_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelCoverSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id naming the view not found; if the first lookup fails, the second
    // never runs.
    missingId: {
      id = R.id.tcsAllowChicTripFindCover;
      ImageView tcsAllowChicTripFindCover = ViewBindings.findChildViewById(rootView, id);
      if (tcsAllowChicTripFindCover == null) {
        break missingId;
      }

      id = R.id.tcsSelfUploadCover;
      ImageView tcsSelfUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (tcsSelfUploadCover == null) {
        break missingId;
      }

      // The root cast runs after both lookups pass, and a root that is not a ConstraintLayout
      // throws here.
      return new TravelCoverSelectorFragmentBinding((ConstraintLayout) rootView, tcsAllowChicTripFindCover, tcsSelfUploadCover);
    }
    // Example: if only tcsSelfUploadCover is missing, the message ends with the full name of
    // R.id.tcsSelfUploadCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
