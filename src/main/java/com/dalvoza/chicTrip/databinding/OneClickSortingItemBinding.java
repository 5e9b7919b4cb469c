/*
 * Maps the one_click_sorting_item layout to a binding with three TextView fields and its
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks up
 * firstItem, thirdItem and startTime in that order and builds the binding only when all three
 * exist.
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

public final class OneClickSortingItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstItem;

  /**
   * bind looks up only firstItem, thirdItem and startTime, so any other child of the layout gets
   * no field here.
   */
  @NonNull
  public final TextView thirdItem;

  @NonNull
  public final TextView startTime;

  private OneClickSortingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstItem, @NonNull TextView thirdItem, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.thirdItem = thirdItem;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickSortingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickSortingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_click_sorting_item, parent, false);
    // With attachToParent true, addView is called on parent directly, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickSortingItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips construction and leaves id set to the missing id.
    // For example, a layout without startTime passes the first two checks and reports startTime.
    missingId: {
      id = R.id.firstItem;
      TextView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      TextView thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root of one_click_sorting_item is not a
      // ConstraintLayout.
      return new OneClickSortingItemBinding((ConstraintLayout) rootView, firstItem, thirdItem, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
