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

public final class OthersCollectListDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View mapFragmentContainerView;

  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton listFloatingButton;

  @NonNull
  public final MaterialButton locationFloatingButton;

  private OthersCollectListDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull View mapFragmentContainerView, @NonNull MaterialCardView sheetCardView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialButton listFloatingButton, @NonNull MaterialButton locationFloatingButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mapFragmentContainerView = mapFragmentContainerView;
    this.sheetCardView = sheetCardView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.listFloatingButton = listFloatingButton;
    this.locationFloatingButton = locationFloatingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.others_collect_list_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersCollectListDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainerView;
      View mapFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainerView == null) {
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

      id = R.id.listFloatingButton;
      MaterialButton listFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (listFloatingButton == null) {
        break missingId;
      }

      id = R.id.locationFloatingButton;
      MaterialButton locationFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFloatingButton == null) {
        break missingId;
      }

      return new OthersCollectListDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, mapFragmentContainerView, sheetCardView, swipeRefreshLayout, listFloatingButton, locationFloatingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
