/*
 * Binds the nearby recommendation section: a ConstraintLayout root holding a title TextView, a
 * RecyclerView and a nested ConstraintLayout. inflate creates the layout detached, adds it to
 * parent only on request, and binds the new root. bind looks up the three IDs in order and throws
 * a NullPointerException naming the first one that is missing.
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

public final class PoiInfoNearByRecommendViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second ConstraintLayout below the root; it is a separate view from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout discoverLayout;

  private PoiInfoNearByRecommendViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout discoverLayout) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.recyclerView = recyclerView;
    this.discoverLayout = discoverLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoNearByRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoNearByRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that the inflater hands back this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.poi_info_near_by_recommend_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoNearByRecommendViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.discoverLayout;
      // The lookup only searches below the root, so discoverLayout can never be the root itself
      // even though both are ConstraintLayouts.
      ConstraintLayout discoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PoiInfoNearByRecommendViewBinding((ConstraintLayout) rootView, titleTextView, recyclerView, discoverLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
