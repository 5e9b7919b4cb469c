/*
 * Binds itinerary_overview_days_view. inflate builds the tree and passes its root to bind, which
 * requires a cover image, an extend text and a days container below that root, then stores them
 * with the root as public final fields.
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
 * Holds the root of itinerary_overview_days_view and the views its callers use.
 */
public final class ItineraryOverviewDaysViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView coverImageView;

  public final MaterialTextView extendTextView;

  /**
   * A ConstraintLayout below the root and distinct from rootView; bind finds it under
   * R.id.itineraryDaysContainer and never substitutes the root for it.
   */
  public final ConstraintLayout itineraryDaysContainer;

  public ItineraryOverviewDaysViewBinding(ConstraintLayout rootView, ShapeableImageView coverImageView, MaterialTextView extendTextView, ConstraintLayout itineraryDaysContainer) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.extendTextView = extendTextView;
    this.itineraryDaysContainer = itineraryDaysContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of itinerary_overview_days_view in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryOverviewDaysViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.coverImageView;
      // Checked first, so when coverImageView is absent the error names it even if the later ids
      // are missing too.
      ShapeableImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }
      id = R.id.extendTextView;
      MaterialTextView extendTextView = ViewBindings.findChildViewById(rootView, id);
      if (extendTextView == null) {
        break missingId;
      }
      id = R.id.itineraryDaysContainer;
      ConstraintLayout itineraryDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (itineraryDaysContainer == null) {
        break missingId;
      }
      // The cast requires the root itself to be a ConstraintLayout; another root class throws
      // ClassCastException even after all three lookups succeed.
      return new ItineraryOverviewDaysViewBinding((ConstraintLayout) rootView, coverImageView, extendTextView, itineraryDaysContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryOverviewDaysViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_overview_days_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the root was
    // inflated unattached, so it is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
