package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SelfCollectListDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View toolsBarView;

  @NonNull
  public final View mapFragmentContainerView;

  @NonNull
  public final MaterialCardView mapCardView;

  @NonNull
  public final RecyclerView valriNixRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchCompat switchFloatingButton;

  @NonNull
  public final MaterialButton locationFloatingButton;

  private SelfCollectListDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull View toolsBarView, @NonNull View mapFragmentContainerView, @NonNull MaterialCardView mapCardView, @NonNull RecyclerView valriNixRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwitchCompat switchFloatingButton, @NonNull MaterialButton locationFloatingButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBarView = toolsBarView;
    this.mapFragmentContainerView = mapFragmentContainerView;
    this.mapCardView = mapCardView;
    this.valriNixRecyclerView = valriNixRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchFloatingButton = switchFloatingButton;
    this.locationFloatingButton = locationFloatingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_collect_list_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfCollectListDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainerView;
      View mapFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.mapCardView;
      MaterialCardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = R.id.valriNixRecyclerView;
      RecyclerView valriNixRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (valriNixRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchFloatingButton;
      SwitchCompat switchFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (switchFloatingButton == null) {
        break missingId;
      }

      id = R.id.locationFloatingButton;
      MaterialButton locationFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFloatingButton == null) {
        break missingId;
      }

      return new SelfCollectListDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, toolsBarView, mapFragmentContainerView, mapCardView, valriNixRecyclerView, swipeRefreshLayout, switchFloatingButton, locationFloatingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
