/*
 * Binds the itinerary_sub_recommended_by_experts_fragment layout, keeping a RecyclerView, a
 * swipe-refresh container and two views typed only as View, all under a ConstraintLayout root.
 * Both inflate overloads lead into bind. bind checks recyclerView, swipeRefreshLayout,
 * mLblBackground and mLblFilterMask in that order and builds the holder only if every one is
 * found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItinerarySubRecommendedByExpertsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This field is typed as a plain View, so any view class with this id satisfies bind. Callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View mLblBackground;

  @NonNull
  public final View mLblFilterMask;

  /**
   * The constructor is private, so instances come only from bind, with all four views present.
   */
  private ItinerarySubRecommendedByExpertsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View mLblBackground, @NonNull View mLblFilterMask) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.mLblBackground = mLblBackground;
    this.mLblFilterMask = mLblFilterMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinerarySubRecommendedByExpertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinerarySubRecommendedByExpertsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root rather than the parent.
    // Attaching, if requested, follows.
    View root = inflater.inflate(R.layout.itinerary_sub_recommended_by_experts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinerarySubRecommendedByExpertsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is checked after recyclerView, so the recycler view's id is the one reported when
      // both are absent.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mLblBackground;
      View mLblBackground = ViewBindings.findChildViewById(rootView, id);
      if (mLblBackground == null) {
        break missingId;
      }

      id = R.id.mLblFilterMask;
      View mLblFilterMask = ViewBindings.findChildViewById(rootView, id);
      if (mLblFilterMask == null) {
        break missingId;
      }

      return new ItinerarySubRecommendedByExpertsFragmentBinding((ConstraintLayout) rootView, recyclerView, swipeRefreshLayout, mLblBackground, mLblFilterMask);
    }
    // This line is reached only through a break. id then holds the id of the first view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
