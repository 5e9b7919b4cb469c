/*
 * Binds the collect_edit_color_selector_item layout: a MaterialButton and an ImageView under a
 * ConstraintLayout root. Both inflate overloads delegate to bind. bind looks up colorButton, then
 * colorImage, and constructs the binding only when both are present. A missing child aborts with a
 * NullPointerException that names it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class CollectEditColorSelectorItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton colorButton;

  @NonNull
  public final ImageView colorImage;

  /**
   * Private; bind calls it after both null checks pass, so neither field is ever null.
   */
  private CollectEditColorSelectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton colorButton, @NonNull ImageView colorImage) {
    this.rootView = rootView;
    this.colorButton = colorButton;
    this.colorImage = colorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectEditColorSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectEditColorSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; only the addView below does, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.collect_edit_color_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectEditColorSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that was not
    // found.
    missingId: {
      id = R.id.colorButton;
      // The generic result is cast to MaterialButton here, so a view of another class under this
      // id throws ClassCastException at this line.
      MaterialButton colorButton = ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.colorImage;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root class fails here.
      return new CollectEditColorSelectorItemBinding((ConstraintLayout) rootView, colorButton, colorImage);
    }
    // Converts the numeric id of the missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
