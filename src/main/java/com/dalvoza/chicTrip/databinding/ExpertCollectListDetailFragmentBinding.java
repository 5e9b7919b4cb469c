package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ExpertCollectListDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View expandView;

  @NonNull
  public final MaterialButton secondaryFloatingActionButton;

  @NonNull
  public final MaterialButton floatingActionButton;

  private ExpertCollectListDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull FrameLayout mapFragmentContainer, @NonNull MaterialCardView sheetCardView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View expandView, @NonNull MaterialButton secondaryFloatingActionButton, @NonNull MaterialButton floatingActionButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mapFragmentContainer = mapFragmentContainer;
    this.sheetCardView = sheetCardView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.expandView = expandView;
    this.secondaryFloatingActionButton = secondaryFloatingActionButton;
    this.floatingActionButton = floatingActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.expert_collect_list_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertCollectListDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainer;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sheetCardView;
      MaterialCardView sheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (sheetCardView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.expandView;
      View expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.secondaryFloatingActionButton;
      MaterialButton secondaryFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      MaterialButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      return new ExpertCollectListDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, mapFragmentContainer, sheetCardView, swipeRefreshLayout, expandView, secondaryFloatingActionButton, floatingActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
