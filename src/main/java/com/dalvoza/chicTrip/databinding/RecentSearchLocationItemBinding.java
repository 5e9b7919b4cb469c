/*
 * Binds the recent_search_location_item layout to a TextView named label and a MaterialCardView
 * named card under a ConstraintLayout root. bind finds both children or throws, naming the first
 * one that is missing. inflate inflates the layout and hands the root to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class RecentSearchLocationItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialCardView card;

  /**
   * Private; bind supplies the root and both children only after each has been found.
   */
  private RecentSearchLocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.label = label;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done separately from inflation, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recent_search_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // label is checked before card, so if both are missing the exception names label.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Casts the root, which fails if the layout's root is not a ConstraintLayout.
      return new RecentSearchLocationItemBinding((ConstraintLayout) rootView, label, card);
    }
    // Maps the failed ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
