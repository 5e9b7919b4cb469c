package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ExploreFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View notDataView;

  @NonNull
  public final MaterialButton searchAgainButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final View mapContainerView;

  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final MaterialButton sortButton;

  private ExploreFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View notDataView, @NonNull MaterialButton searchAgainButton, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout rootConstraintLayout, @NonNull View mapContainerView, @NonNull MaterialCardView sheetCardView, @NonNull MaterialButton sortButton) {
    this.rootView = rootView;
    this.notDataView = notDataView;
    this.searchAgainButton = searchAgainButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.mapContainerView = mapContainerView;
    this.sheetCardView = sheetCardView;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notDataView;
      View notDataView = ViewBindings.findChildViewById(rootView, id);
      if (notDataView == null) {
        break missingId;
      }

      id = R.id.searchAgainButton;
      MaterialButton searchAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAgainButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapContainerView;
      View mapContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerView == null) {
        break missingId;
      }

      id = R.id.sheetCardView;
      MaterialCardView sheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (sheetCardView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      MaterialButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      return new ExploreFragmentBinding((ConstraintLayout) rootView, notDataView, searchAgainButton, swipeRefreshLayout, rootConstraintLayout, mapContainerView, sheetCardView, sortButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
