/*
 * Gives typed access to a view tree inflated from
 * R.layout.collect_list_detail_vertical_header_item: a root ConstraintLayout holding a
 * MaterialButton and three TextViews. Callers obtain it from inflate, which inflates and then
 * delegates to bind, or from bind directly on a view they already hold. bind checks the four
 * children in a fixed order and does not build the object if one is missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class CollectListDetailVerticalHeaderItemBinding implements DialogViewBinding {
  /**
   * Returned by getRoot and kept private, so it is exposed only through the DialogViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton collapsedButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView countText;

  private CollectListDetailVerticalHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton collapsedButton, @NonNull TextView title, @NonNull TextView descriptionText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.collapsedButton = collapsedButton;
    this.title = title;
    this.descriptionText = descriptionText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListDetailVerticalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListDetailVerticalHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_detail_vertical_header_item, parent, false);
    // Adds the root by hand after inflating it detached; with attachToParent true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListDetailVerticalHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id pointing at
    // the child that failed and the code after the block can name it.
    missingId: {
      id = R.id.collapsedButton;
      MaterialButton collapsedButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsedButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout or a subclass; any other root type
      // throws ClassCastException here even when all four children were found.
      return new CollectListDetailVerticalHeaderItemBinding((ConstraintLayout) rootView, collapsedButton, title, descriptionText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
