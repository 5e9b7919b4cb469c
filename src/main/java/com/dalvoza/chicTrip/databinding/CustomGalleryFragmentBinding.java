package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CustomGalleryFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView videoTabTextView;

  @NonNull
  public final TextView imageTabTextView;

  @NonNull
  public final ProgressBar progressIndicator;

  private CustomGalleryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout appBarLayout, @NonNull TextView titleTextView, @NonNull ImageView backImageView, @NonNull TextView confirmTextView, @NonNull TextView videoTabTextView, @NonNull TextView imageTabTextView, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.viewPager = viewPager;
    this.appBarLayout = appBarLayout;
    this.titleTextView = titleTextView;
    this.backImageView = backImageView;
    this.confirmTextView = confirmTextView;
    this.videoTabTextView = videoTabTextView;
    this.imageTabTextView = imageTabTextView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.videoTabTextView;
      TextView videoTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTabTextView == null) {
        break missingId;
      }

      id = R.id.imageTabTextView;
      TextView imageTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageTabTextView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new CustomGalleryFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, viewPager, appBarLayout, titleTextView, backImageView, confirmTextView, videoTabTextView, imageTabTextView, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
