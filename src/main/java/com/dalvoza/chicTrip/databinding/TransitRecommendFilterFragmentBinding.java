package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TransitRecommendFilterFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recommendedConstraintLayout;

  @NonNull
  public final CheckBox recommendedCheckBoxImageView;

  @NonNull
  public final View recommendedTitleTextView;

  @NonNull
  public final ConstraintLayout cheapestConstraintLayout;

  @NonNull
  public final CheckBox cheapestCheckBoxImageView;

  @NonNull
  public final View cheapestTitleTextView;

  @NonNull
  public final ConstraintLayout fastestConstraintLayout;

  @NonNull
  public final CheckBox fastestCheckBoxImageView;

  @NonNull
  public final View fastestTitleTextView;

  @NonNull
  public final ConstraintLayout minimumTransfersConstraintLayout;

  @NonNull
  public final CheckBox minimumTransfersCheckBoxImageView;

  @NonNull
  public final View minimumTransfersTitleTextView;

  @NonNull
  public final MaterialButton confirmButton;

  private TransitRecommendFilterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout recommendedConstraintLayout, @NonNull CheckBox recommendedCheckBoxImageView, @NonNull View recommendedTitleTextView, @NonNull ConstraintLayout cheapestConstraintLayout, @NonNull CheckBox cheapestCheckBoxImageView, @NonNull View cheapestTitleTextView, @NonNull ConstraintLayout fastestConstraintLayout, @NonNull CheckBox fastestCheckBoxImageView, @NonNull View fastestTitleTextView, @NonNull ConstraintLayout minimumTransfersConstraintLayout, @NonNull CheckBox minimumTransfersCheckBoxImageView, @NonNull View minimumTransfersTitleTextView, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.recommendedConstraintLayout = recommendedConstraintLayout;
    this.recommendedCheckBoxImageView = recommendedCheckBoxImageView;
    this.recommendedTitleTextView = recommendedTitleTextView;
    this.cheapestConstraintLayout = cheapestConstraintLayout;
    this.cheapestCheckBoxImageView = cheapestCheckBoxImageView;
    this.cheapestTitleTextView = cheapestTitleTextView;
    this.fastestConstraintLayout = fastestConstraintLayout;
    this.fastestCheckBoxImageView = fastestCheckBoxImageView;
    this.fastestTitleTextView = fastestTitleTextView;
    this.minimumTransfersConstraintLayout = minimumTransfersConstraintLayout;
    this.minimumTransfersCheckBoxImageView = minimumTransfersCheckBoxImageView;
    this.minimumTransfersTitleTextView = minimumTransfersTitleTextView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitRecommendFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitRecommendFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.transit_recommend_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitRecommendFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommendedConstraintLayout;
      ConstraintLayout recommendedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recommendedCheckBoxImageView;
      CheckBox recommendedCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.recommendedTitleTextView;
      View recommendedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitleTextView == null) {
        break missingId;
      }

      id = R.id.cheapestConstraintLayout;
      ConstraintLayout cheapestConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cheapestConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cheapestCheckBoxImageView;
      CheckBox cheapestCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (cheapestCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.cheapestTitleTextView;
      View cheapestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cheapestTitleTextView == null) {
        break missingId;
      }

      id = R.id.fastestConstraintLayout;
      ConstraintLayout fastestConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastestConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fastestCheckBoxImageView;
      CheckBox fastestCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (fastestCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.fastestTitleTextView;
      View fastestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastestTitleTextView == null) {
        break missingId;
      }

      id = R.id.minimumTransfersConstraintLayout;
      ConstraintLayout minimumTransfersConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (minimumTransfersConstraintLayout == null) {
        break missingId;
      }

      id = R.id.minimumTransfersCheckBoxImageView;
      CheckBox minimumTransfersCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (minimumTransfersCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.minimumTransfersTitleTextView;
      View minimumTransfersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimumTransfersTitleTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new TransitRecommendFilterFragmentBinding((ConstraintLayout) rootView, recommendedConstraintLayout, recommendedCheckBoxImageView, recommendedTitleTextView, cheapestConstraintLayout, cheapestCheckBoxImageView, cheapestTitleTextView, fastestConstraintLayout, fastestCheckBoxImageView, fastestTitleTextView, minimumTransfersConstraintLayout, minimumTransfersCheckBoxImageView, minimumTransfersTitleTextView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
