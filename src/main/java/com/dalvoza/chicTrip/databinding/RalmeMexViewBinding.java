/*
 * Binds the ralme_mex_view layout: an inner ConstraintLayout, two TextViews found by the region
 * and category filter IDs, and a RecyclerView list. Instances come only from bind, which checks
 * the four IDs in order and stops at the first missing one. The two inflate overloads build the
 * view tree and feed its root to bind.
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

public final class RalmeMexViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own ID and held apart from rootView; getRoot returns rootView, never this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView UIRalmeMexRegionFilter;

  @NonNull
  public final TextView UIRalmeMexCategoryFilter;

  @NonNull
  public final RecyclerView UIRalmeMexList;

  private RalmeMexViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView UIRalmeMexRegionFilter, @NonNull TextView UIRalmeMexCategoryFilter, @NonNull RecyclerView UIRalmeMexList) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.UIRalmeMexRegionFilter = UIRalmeMexRegionFilter;
    this.UIRalmeMexCategoryFilter = UIRalmeMexCategoryFilter;
    this.UIRalmeMexList = UIRalmeMexList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalmeMexViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root comes back unattached, and its root
    // layout attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalmeMexViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; any attachment is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ralme_mex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalmeMexViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order constraintLayout, region filter, category filter, list. The first
    // null ends the block with id naming that view.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.UIRalmeMexRegionFilter;
      TextView UIRalmeMexRegionFilter = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexRegionFilter == null) {
        break missingId;
      }

      id = R.id.UIRalmeMexCategoryFilter;
      TextView UIRalmeMexCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexCategoryFilter == null) {
        break missingId;
      }

      // The list view must be a RecyclerView or a subclass for the assignment to succeed.
      id = R.id.UIRalmeMexList;
      RecyclerView UIRalmeMexList = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexList == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type throws
      // ClassCastException here.
      return new RalmeMexViewBinding((ConstraintLayout) rootView, constraintLayout, UIRalmeMexRegionFilter, UIRalmeMexCategoryFilter, UIRalmeMexList);
    }
    // Turns the ID left in id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
