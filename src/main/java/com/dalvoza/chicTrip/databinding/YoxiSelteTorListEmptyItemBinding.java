/*
 * Binds the yoxi_selte_tor_list_empty_item layout, which has no looked-up children: rootView and
 * rootLayout refer to the same ConstraintLayout root. Every inflate overload funnels into the
 * three-argument one and then into bind. bind does no lookup and so cannot throw for a missing
 * view; it only casts the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class YoxiSelteTorListEmptyItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private YoxiSelteTorListEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiSelteTorListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same as passing attachToParent false: the parent only supplies layout params for the root.
   */
  @NonNull
  public static YoxiSelteTorListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static YoxiSelteTorListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.yoxi_selte_tor_list_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiSelteTorListEmptyItemBinding bind(@NonNull View rootView) {
    // the row itself is rootLayout (the empty-list adapters hold it as their item view)
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    return new YoxiSelteTorListEmptyItemBinding((ConstraintLayout) rootView, rootLayout);
  }
}
