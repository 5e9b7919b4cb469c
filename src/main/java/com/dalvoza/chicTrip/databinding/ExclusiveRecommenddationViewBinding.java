/*
 * Binds exclusive_recommenddation_view, whose children are a custom
 * ExclusiveRecommendationFilterButtonsView and a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind resolves filterButtonsView and then recyclerView, and builds the binding
 * only if both are found; otherwise it throws with the missing ID's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.ViewGroup.ExclusiveRecommendationFilterButtonsView.ExclusiveRecommendationFilterButtonsView;

public final class ExclusiveRecommenddationViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's custom view class, so the element under this ID must be that class or a
   * subclass; otherwise the generic result of findChildViewById throws ClassCastException when it
   * is assigned.
   */
  @NonNull
  public final ExclusiveRecommendationFilterButtonsView filterButtonsView;

  @NonNull
  public final RecyclerView recyclerView;

  private ExclusiveRecommenddationViewBinding(@NonNull ConstraintLayout rootView, @NonNull ExclusiveRecommendationFilterButtonsView filterButtonsView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterButtonsView = filterButtonsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExclusiveRecommenddationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExclusiveRecommenddationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent as root but attachToRoot false gives the root layout params from the
    // parent without adding it.
    View root = inflater.inflate(R.layout.exclusive_recommenddation_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveRecommenddationViewBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups break to one error path, with id holding the ID that failed.
    missingId: {
      id = R.id.filterButtonsView;
      ExclusiveRecommendationFilterButtonsView filterButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ExclusiveRecommenddationViewBinding((ConstraintLayout) rootView, filterButtonsView, recyclerView);
    }
    // Example: if recyclerView is absent, id is R.id.recyclerView and the message ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
