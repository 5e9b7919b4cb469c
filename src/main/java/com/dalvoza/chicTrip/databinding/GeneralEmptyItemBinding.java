/*
 * Binds the general_empty_item layout, exposing its root ConstraintLayout, a title TextView and a
 * FrameLayout container. Either inflate method finishes in bind, which resolves the two children
 * by id and throws on the first one it cannot find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class GeneralEmptyItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * Held as a FrameLayout, so the element under R.id.container must be a FrameLayout or a
   * subclass; any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout container;

  private GeneralEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_empty_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent; the binding still
      // wraps the item root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    // titleView is tried before container; if both are absent the message names titleView, since
    // id still holds the first failed lookup.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new GeneralEmptyItemBinding((ConstraintLayout) rootView, titleView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
