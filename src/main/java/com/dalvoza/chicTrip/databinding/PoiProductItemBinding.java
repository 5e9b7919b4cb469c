/*
 * Inflates the poi_product_item layout and holds its ConstraintLayout root plus an ImageView, a
 * LinearLayout and two TextViews. Both inflate paths end in bind, which resolves the four ids in
 * declaration order. It builds the binding only when every one is present, and otherwise throws a
 * NullPointerException naming the first id that was not found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiProductItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as LinearLayout, so callers can add or remove child views in it without a cast.
   */
  @NonNull
  public final LinearLayout tagLinearLayout;

  @NonNull
  public final TextView titleMaterialTextView;

  @NonNull
  public final TextView priceMaterialTextView;

  /**
   * Private. Only bind calls it, once all four child lookups have succeeded.
   */
  private PoiProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout tagLinearLayout, @NonNull TextView titleMaterialTextView, @NonNull TextView priceMaterialTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tagLinearLayout = tagLinearLayout;
    this.titleMaterialTextView = titleMaterialTextView;
    this.priceMaterialTextView = priceMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the root yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here, because attachToRoot is false. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.poi_product_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiProductItemBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved so the failure path can name it.
    int id;
    missingId: {
      id = R.id.imageView;
      // The generic lookup casts at this assignment, so a view under R.id.imageView that is not an
      // ImageView throws ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tagLinearLayout;
      LinearLayout tagLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleMaterialTextView;
      TextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.priceMaterialTextView;
      TextView priceMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceMaterialTextView == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top-level view to be a ConstraintLayout.
      return new PoiProductItemBinding((ConstraintLayout) rootView, imageView, tagLinearLayout, titleMaterialTextView, priceMaterialTextView);
    }
    // Only reached after a break. The message names the last id attempted, such as
    // id/priceMaterialTextView if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
