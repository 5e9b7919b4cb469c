/*
 * Wraps an inflated ec_product_item layout as five typed view fields under a ConstraintLayout
 * root. inflate builds the layout, either detached or added to a given parent, and always
 * delegates to bind. bind resolves each child by id in turn and constructs the binding only after
 * all five are found; the first absent view aborts with a NullPointerException carrying its
 * resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class EcProductItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Reached only from bind after every view has passed its null check, so none of the public
   * fields can be null.
   */
  private EcProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productImageView, @NonNull TextView locationTextView, @NonNull ConstraintLayout tagLayout, @NonNull TextView titleTextView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.locationTextView = locationTextView;
    this.tagLayout = tagLayout;
    this.titleTextView = titleTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Forcing attachToRoot false lets the inflater take layout params from parent yet still return
    // the layout root rather than parent; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ec_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure; id is reassigned before each
    // one so the code after this block knows which view was missing. If tagLayout is absent,
    // productImageView and locationTextView are found, the break fires, and titleTextView and
    // priceTextView are never searched.
    missingId: {
      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EcProductItemBinding((ConstraintLayout) rootView, productImageView, locationTextView, tagLayout, titleTextView, priceTextView);
    }
    // Only reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
