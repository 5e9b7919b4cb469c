/*
 * Binds the Poi info bottom bar's secondary image and its two buttons after inflating the layout
 * into a given parent. The parent itself becomes the root that getRoot returns. bind fails with a
 * NullPointerException naming the first of the three IDs it cannot find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class PoiInfoBottomBarViewBinding implements DialogViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView secondaryImg;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton primaryButton;

  private PoiInfoBottomBarViewBinding(@NonNull View rootView, @NonNull ImageView secondaryImg, @NonNull MaterialButton secondaryButton, @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.secondaryImg = secondaryImg;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoBottomBarViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects null up front, since the inflated views must be attached to parent for bind to find
    // them there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent at once; bind then looks for them among parent's
    // children.
    inflater.inflate(R.layout.poi_info_bottom_bar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PoiInfoBottomBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondaryImg;
      ImageView secondaryImg = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImg == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // secondaryButton and primaryButton are both MaterialButton and differ only by ID, so
      // swapping the IDs in the layout would swap the fields without any error.
      return new PoiInfoBottomBarViewBinding(rootView, secondaryImg, secondaryButton, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
