/*
 * Binds expert_tour_search_location_empty_item, a ConstraintLayout root with a required text view
 * and a plain overlay View. The two-argument inflate does its own lookups and throws as soon as
 * one fails. The three-argument inflate attaches when asked and defers to bind. Both check
 * empty_text before overlayView, so the same view is named when both are missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class ExpertTourSearchLocationEmptyItemBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyText;

  /**
   * Typed only as View, so any view class with the overlayView id passes the lookup.
   */
  @NonNull
  public final View overlayView;

  public ExpertTourSearchLocationEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView emptyText, @NonNull View overlayView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertTourSearchLocationEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Never attaches. parent, which may be null, only lends layout params.
    View rootView = inflater.inflate(R.layout.expert_tour_search_location_empty_item, parent, false);
    // The cast comes before any lookup, so a wrong root type fails here with ClassCastException.
    // bind, by contrast, casts only after both lookups.
    ConstraintLayout root = (ConstraintLayout) rootView;

    MaterialTextView emptyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.empty_text);
    if (emptyText == null) {
      // Each failed lookup throws on the spot, naming its own id, instead of breaking out of a
      // labelled block.
      String missingId = rootView.getResources().getResourceName(R.id.empty_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
    if (overlayView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.overlayView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ExpertTourSearchLocationEmptyItemBinding(root, emptyText, overlayView);
  }

  /** Finds each view of expert_tour_search_location_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertTourSearchLocationEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.empty_text;
      MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      return new ExpertTourSearchLocationEmptyItemBinding((ConstraintLayout) rootView, emptyText, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertTourSearchLocationEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, before bind
    // runs.
    View root = inflater.inflate(R.layout.expert_tour_search_location_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
