package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class CustomDestinationFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView markerTextView;

  @NonNull
  public final ImageView pointTypeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton locateButton;

  private CustomDestinationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ConstraintLayout toolsBar, @NonNull FrameLayout mapContainer, @NonNull View loadingView, @NonNull TextView markerTextView, @NonNull ImageView pointTypeImageView, @NonNull MaterialButton confirmButton, @NonNull MaterialButton locateButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.mapContainer = mapContainer;
    this.loadingView = loadingView;
    this.markerTextView = markerTextView;
    this.pointTypeImageView = pointTypeImageView;
    this.confirmButton = confirmButton;
    this.locateButton = locateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_destination_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDestinationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      ConstraintLayout toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.markerTextView;
      TextView markerTextView = ViewBindings.findChildViewById(rootView, id);
      if (markerTextView == null) {
        break missingId;
      }

      id = R.id.pointTypeImageView;
      ImageView pointTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointTypeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.locateButton;
      MaterialButton locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      return new CustomDestinationFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, toolsBar, mapContainer, loadingView, markerTextView, pointTypeImageView, confirmButton, locateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
