/*
 * Exposes the five required children of the one_click_sorting_tsd_item layout through final
 * fields. inflate inflates the layout and calls bind. bind checks index, name, recommendTextView,
 * materialDivider and marker in that order. It builds the binding only once every one of them is
 * found, and otherwise throws for the first missing id.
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

public final class OneClickSortingTsdItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.index. The view must be a TextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recommendTextView;

  /**
   * Plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View materialDivider;

  @NonNull
  public final ImageView marker;

  private OneClickSortingTsdItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView index, @NonNull TextView name, @NonNull TextView recommendTextView, @NonNull View materialDivider, @NonNull ImageView marker) {
    this.rootView = rootView;
    this.index = index;
    this.name = name;
    this.recommendTextView = recommendTextView;
    this.materialDivider = materialDivider;
    this.marker = marker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickSortingTsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, the one combination that never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickSortingTsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_click_sorting_tsd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickSortingTsdItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of rootView, so these ids may sit at any depth
    // below the root but not on the root view itself.
    missingId: {
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.recommendTextView;
      TextView recommendTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTextView == null) {
        break missingId;
      }
      id = R.id.materialDivider;
      View materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }
      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }
      // Throws ClassCastException if the root of one_click_sorting_tsd_item is not a
      // ConstraintLayout.
      return new OneClickSortingTsdItemBinding((ConstraintLayout) rootView, index, name, recommendTextView, materialDivider, marker);
    }
    // id holds whichever of the five ids failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
