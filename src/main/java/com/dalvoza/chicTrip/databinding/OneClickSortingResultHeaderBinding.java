/*
 * Wraps the one_click_sorting_result_header layout, exposing its inner ConstraintLayout and
 * RecyclerView as final fields. bind is the single construction path: inflate inflates the layout
 * and calls it. It returns a binding only if both children are found under the root, and otherwise
 * it throws.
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

public final class OneClickSortingResultHeaderBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child named constraintLayout, distinct from the root held in rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Only the view is bound. Setting an adapter or layout manager is left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private OneClickSortingResultHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickSortingResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation time, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickSortingResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_click_sorting_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickSortingResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // constraintLayout is looked up before recyclerView, so whichever is missing first is the one
    // named in the exception.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OneClickSortingResultHeaderBinding((ConstraintLayout) rootView, constraintLayout, recyclerView);
    }
    // id still holds the failing id from the labelled block, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
