/*
 * Binds the collect_color_selector_item layout, holding an outerCircle ShapeableImageView and an
 * innerCircle View under a ConstraintLayout root. inflate builds the tree and bind looks up the
 * two children in that order. The binding is built only when both exist; otherwise a
 * NullPointerException names the missing id.
 */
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

public final class CollectColorSelectorItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView outerCircle;

  /**
   * Typed as View, so any view class under this id is accepted without a class check.
   */
  @NonNull
  public final View innerCircle;

  private CollectColorSelectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView outerCircle, @NonNull View innerCircle) {
    this.rootView = rootView;
    this.outerCircle = outerCircle;
    this.innerCircle = innerCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectColorSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectColorSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, shapes the root's layout params only; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.collect_color_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectColorSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // outerCircle is checked first, so a layout missing both circles reports outerCircle.
    missingId: {
      id = R.id.outerCircle;
      ShapeableImageView outerCircle = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle == null) {
        break missingId;
      }

      id = R.id.innerCircle;
      View innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
        break missingId;
      }

      // Both children were found; the root cast still requires a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new CollectColorSelectorItemBinding((ConstraintLayout) rootView, outerCircle, innerCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the missing child's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
