/*
 * Connects the expert_tour_selected_location_option_view layout to a RecyclerView, a
 * MaterialButton and a divider under a ConstraintLayout root. inflate creates the views and always
 * ends in bind. bind finds recyclerView, exploreButton and divider in that order and builds the
 * binding only if all three exist. Otherwise it throws NullPointerException naming the first one
 * missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ExpertTourSelectedLocationOptionViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the list widget only; this binding sets no adapter or layout manager, so callers must
   * supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton exploreButton;

  /**
   * Plain View type, so any widget carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  private ExpertTourSelectedLocationOptionViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton exploreButton, @NonNull View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.exploreButton = exploreButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertTourSelectedLocationOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertTourSelectedLocationOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach false keeps the inflated root as the return value for bind, while the parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.expert_tour_selected_location_option_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null with attachToParent true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertTourSelectedLocationOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if exploreButton is missing, recyclerView is discarded,
    // divider is never searched, and the message names exploreButton.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.exploreButton;
      MaterialButton exploreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ExpertTourSelectedLocationOptionViewBinding((ConstraintLayout) rootView, recyclerView, exploreButton, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
