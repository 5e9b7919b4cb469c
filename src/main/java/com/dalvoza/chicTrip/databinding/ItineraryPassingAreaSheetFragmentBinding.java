/*
 * Binds the itinerary_passing_area_sheet_fragment layout, holding a MaterialButton named
 * buttonBack, a title TextView and a RecyclerView under a ConstraintLayout root. inflate builds
 * the tree and calls bind, which looks the three children up by id in that order; the first
 * missing one stops construction with an exception naming it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ItineraryPassingAreaSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ItineraryPassingAreaSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonBack, @NonNull TextView textViewTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.textViewTitle = textViewTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryPassingAreaSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryPassingAreaSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so its return value is this layout's root; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.itinerary_passing_area_sheet_fragment, parent, false);
    // Only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryPassingAreaSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBack;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // ItineraryPassingAreaItemBinding uses the same textViewTitle id; this search covers only
      // this root's subtree and returns the first match found there.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItineraryPassingAreaSheetFragmentBinding((ConstraintLayout) rootView, buttonBack, textViewTitle, recyclerView);
    }
    // Reports the first id that was not found, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
