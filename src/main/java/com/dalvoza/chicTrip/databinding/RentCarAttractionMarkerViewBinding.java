/*
 * Holds the ConstraintLayout root of rent_car_attraction_marker_view and its OutlineTextView
 * labelText. Both inflate overloads end in bind. bind requires R.id.labelText below the root and
 * otherwise throws NullPointerException with that id's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView;

public final class RentCarAttractionMarkerViewBinding implements DialogViewBinding {

    @NonNull
    public final OutlineTextView labelText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RentCarAttractionMarkerViewBinding(ConstraintLayout rootLayout, OutlineTextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

  /** Finds each view of rent_car_attraction_marker_view in rootView; throws NullPointerException naming the first one missing. */
  public static RentCarAttractionMarkerViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.labelText;
      // A view under R.id.labelText that is not an OutlineTextView fails the cast on assignment
      // with ClassCastException.
      OutlineTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      return new RentCarAttractionMarkerViewBinding((ConstraintLayout) rootView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RentCarAttractionMarkerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater; addView attaches on request, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.rent_car_attraction_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RentCarAttractionMarkerViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }
}
