package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class TravelBookDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View tools;

  @NonNull
  public final RecyclerView cardViewPageView;

  @NonNull
  public final MaterialCardView cardViewPageOptions;

  @NonNull
  public final FrameLayout travelCoverView;

  private TravelBookDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull View tools, @NonNull RecyclerView cardViewPageView, @NonNull MaterialCardView cardViewPageOptions, @NonNull FrameLayout travelCoverView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tools = tools;
    this.cardViewPageView = cardViewPageView;
    this.cardViewPageOptions = cardViewPageOptions;
    this.travelCoverView = travelCoverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_book_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tools;
      View tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.cardViewPageView;
      RecyclerView cardViewPageView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPageView == null) {
        break missingId;
      }

      id = R.id.cardViewPageOptions;
      MaterialCardView cardViewPageOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPageOptions == null) {
        break missingId;
      }

      id = R.id.travelCoverView;
      FrameLayout travelCoverView = ViewBindings.findChildViewById(rootView, id);
      if (travelCoverView == null) {
        break missingId;
      }

      return new TravelBookDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, tools, cardViewPageView, cardViewPageOptions, travelCoverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
