package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PoiOrTsdInfoFooterItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final View adBannerView;

  private PoiOrTsdInfoFooterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView secondImage, @NonNull ShapeableImageView firstImage, @NonNull View adBannerView) {
    this.rootView = rootView;
    this.secondImage = secondImage;
    this.firstImage = firstImage;
    this.adBannerView = adBannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiOrTsdInfoFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiOrTsdInfoFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_or_tsd_info_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiOrTsdInfoFooterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondImage;
      ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ShapeableImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.adBannerView;
      View adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      return new PoiOrTsdInfoFooterItemBinding((ConstraintLayout) rootView, secondImage, firstImage, adBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
