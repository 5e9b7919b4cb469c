package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of tour_guide_option_item_view and the views its callers use.
 */
public final class TourGuideOptionItemViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView tvTitle;

  public final View viewDottedLine;

  public final RecyclerView recyclerView;

  public TourGuideOptionItemViewBinding(ConstraintLayout rootView, MaterialTextView tvTitle, View viewDottedLine, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewDottedLine = viewDottedLine;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of tour_guide_option_item_view in rootView; throws NullPointerException naming the first one missing. */
  public static TourGuideOptionItemViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.viewDottedLine;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new TourGuideOptionItemViewBinding((ConstraintLayout) rootView, tvTitle, viewDottedLine, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
