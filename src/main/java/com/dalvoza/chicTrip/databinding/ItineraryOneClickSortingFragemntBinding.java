/*
 * Collects the children of the itinerary_one_click_sorting_fragemnt layout into typed final
 * fields: a ProgressBar, an inner ConstraintLayout, a MyAppBarView and a RecyclerView. inflate
 * inflates the layout and calls bind on its root. bind checks the four ids in that order and
 * throws a NullPointerException naming the first missing one. Only a complete set yields an
 * instance, whose getRoot returns the root cast to ConstraintLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItineraryOneClickSortingFragemntBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other fields, so callers change its visibility or progress through this
   * reference rather than looking it up again.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MyAppBarView appBarView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItineraryOneClickSortingFragemntBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout mainConstraintLayout, @NonNull MyAppBarView appBarView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.mainConstraintLayout = mainConstraintLayout;
    this.appBarView = appBarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryOneClickSortingFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryOneClickSortingFragemntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so the layout root reaches bind; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itinerary_one_click_sorting_fragemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryOneClickSortingFragemntBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it names the lookup that failed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.appBarView;
      // The view declared with this id must be a MyAppBarView; another type fails with
      // ClassCastException here instead of the missing-view error.
      MyAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, which is what makes every field safe to mark
      // @NonNull.
      return new ItineraryOneClickSortingFragemntBinding((ConstraintLayout) rootView, progressBar, mainConstraintLayout, appBarView, recyclerView);
    }
    // Example: if progressBar and mainConstraintLayout are found but appBarView is not, id is
    // R.id.appBarView, and getResourceName supplies its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
