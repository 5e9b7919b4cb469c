/*
 * Binds the itinerary_detail_overview_fragment layout to four required descendants: two
 * RecyclerViews and two SwipeRefreshLayouts. Both inflate methods pass the freshly inflated root
 * to bind. bind looks up each id under that root and constructs the holder only when all four are
 * found, so every field is non-null. The first missing id is reported in a NullPointerException.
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

public final class ItineraryDetailOverviewFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itineraryOverviewRv;

  @NonNull
  public final SwipeRefreshLayout itineraryOverviewSwipeRefreshLayout;

  /**
   * A second RecyclerView with its own id. bind requires it as well as itineraryOverviewRv, so the
   * layout must contain both.
   */
  @NonNull
  public final RecyclerView ItineraryDetailOverviewFragmentRlv;

  @NonNull
  public final SwipeRefreshLayout ItineraryDetailFragmentSrl;

  private ItineraryDetailOverviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itineraryOverviewRv, @NonNull SwipeRefreshLayout itineraryOverviewSwipeRefreshLayout, @NonNull RecyclerView ItineraryDetailOverviewFragmentRlv, @NonNull SwipeRefreshLayout ItineraryDetailFragmentSrl) {
    this.rootView = rootView;
    this.itineraryOverviewRv = itineraryOverviewRv;
    this.itineraryOverviewSwipeRefreshLayout = itineraryOverviewSwipeRefreshLayout;
    this.ItineraryDetailOverviewFragmentRlv = ItineraryDetailOverviewFragmentRlv;
    this.ItineraryDetailFragmentSrl = ItineraryDetailFragmentSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDetailOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is inflated detached, using parent
   * only for layout params, then added with addView, so bind receives the root and not parent.
   */
  @NonNull
  public static ItineraryDetailOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_detail_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDetailOverviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in declaration order. A layout lacking both ItineraryDetailOverviewFragmentRlv and
      // ItineraryDetailFragmentSrl gets a message naming ItineraryDetailOverviewFragmentRlv,
      // because its lookup runs first.
      id = R.id.itineraryOverviewRv;
      RecyclerView itineraryOverviewRv = ViewBindings.findChildViewById(rootView, id);
      if (itineraryOverviewRv == null) {
        break missingId;
      }

      id = R.id.itineraryOverviewSwipeRefreshLayout;
      SwipeRefreshLayout itineraryOverviewSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (itineraryOverviewSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ItineraryDetailOverviewFragmentRlv;
      RecyclerView ItineraryDetailOverviewFragmentRlv = ViewBindings.findChildViewById(rootView, id);
      if (ItineraryDetailOverviewFragmentRlv == null) {
        break missingId;
      }

      id = R.id.ItineraryDetailFragmentSrl;
      SwipeRefreshLayout ItineraryDetailFragmentSrl = ViewBindings.findChildViewById(rootView, id);
      if (ItineraryDetailFragmentSrl == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout. This cast is the only type check on the root, and
      // it runs after the four lookups.
      return new ItineraryDetailOverviewFragmentBinding((ConstraintLayout) rootView, itineraryOverviewRv, itineraryOverviewSwipeRefreshLayout, ItineraryDetailOverviewFragmentRlv, ItineraryDetailFragmentSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
