package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

/**
 * Holds a ConstraintLayout root and areasRecyclerView; getRoot returns the root, never the list.
 */
public final class AreasBarViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView areasRecyclerView;

  public AreasBarViewBinding(ConstraintLayout rootView,
      RecyclerView areasRecyclerView) {
    this.rootView = rootView;
    this.areasRecyclerView = areasRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of areas_bar_view in rootView; throws NullPointerException naming the first one missing. */
  public static AreasBarViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.areasRecyclerView;
      RecyclerView areasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areasRecyclerView == null) {
        break missingId;
      }
      return new AreasBarViewBinding((ConstraintLayout) rootView, areasRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
