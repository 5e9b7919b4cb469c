/*
 * Binds the travel_schedule_member_file_recycler_not_data layout: a ConstraintLayout root
 * containing a ConstraintLayout found by R.id.rootLayout, two TextViews and a MaterialButton.
 * inflate always ends in bind. bind finds these four in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.dalvoza.chicTrip.databinding;

import com.google.android.material.button.MaterialButton;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelScheduleMemberFileRecyclerNotDataBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view found below the root by id, separate from rootView, because findChildViewById does not
   * match the view it searches from.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView contentText;

  public final MaterialButton button;

  private TravelScheduleMemberFileRecyclerNotDataBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, TextView titleText, TextView contentText, MaterialButton button) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelScheduleMemberFileRecyclerNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root. A true attachToParent then
   * needs a non-null parent for addView.
   */
  @NonNull
  public static TravelScheduleMemberFileRecyclerNotDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_schedule_member_file_recycler_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleMemberFileRecyclerNotDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start here, and id is overwritten before each one. After a break, id names the
      // view that was not found.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found. A root of
      // another type throws ClassCastException here.
      return new TravelScheduleMemberFileRecyclerNotDataBinding((ConstraintLayout) rootView, rootLayout, titleText, contentText, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
