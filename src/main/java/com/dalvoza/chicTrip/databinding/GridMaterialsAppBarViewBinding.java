/*
 * Binds the grid_materials_app_bar_view layout, giving typed access to a divider View, a close
 * ImageView and a share MaterialButton under a ConstraintLayout root. Inflation and direct binding
 * both run through bind, which checks the three ids in order and throws if any is missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class GridMaterialsAppBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton shareButton;

  private GridMaterialsAppBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ImageView closeImageView, @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.closeImageView = closeImageView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMaterialsAppBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMaterialsAppBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout's root, the one bind
    // expects to search.
    View root = inflater.inflate(R.layout.grid_materials_app_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMaterialsAppBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is divider, closeImageView, shareButton; with divider present and closeImageView
    // absent, the break leaves id at R.id.closeImageView and shareButton is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; casting the root requires the layout's top
      // element to be a ConstraintLayout.
      return new GridMaterialsAppBarViewBinding((ConstraintLayout) rootView, divider, closeImageView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
