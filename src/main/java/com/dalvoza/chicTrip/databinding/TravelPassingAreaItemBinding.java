/*
 * Holds typed references to the views of the travel_passing_area_item layout, so callers do not
 * repeat id lookups. Both inflate overloads end in bind, and bind can also be given a view
 * inflated elsewhere. bind finds four required children by id in a fixed order and stops at the
 * first one it cannot find. Only when all four are present does it build the binding, which then
 * keeps the root and those four views.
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

import com.google.android.flexbox.FlexboxLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelPassingAreaItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView areaNameTextView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ConstraintLayout lineArea;

  private TravelPassingAreaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView areaNameTextView, @NonNull FlexboxLayout flexboxLayout, @NonNull ConstraintLayout lineArea) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.areaNameTextView = areaNameTextView;
    this.flexboxLayout = flexboxLayout;
    this.lineArea = lineArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelPassingAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPassingAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_passing_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPassingAreaItemBinding bind(@NonNull View rootView) {
    // id is set just before each lookup. When the block is left early, it still names the child
    // that was missing, and the error message reports that child.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.lineArea;
      ConstraintLayout lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A root of any
      // other type throws ClassCastException at this point.
      return new TravelPassingAreaItemBinding((ConstraintLayout) rootView, constraintLayout, areaNameTextView, flexboxLayout, lineArea);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
