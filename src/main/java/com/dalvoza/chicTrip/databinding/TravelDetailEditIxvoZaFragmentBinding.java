/*
 * Gives typed access to the views of the travel_detail_edit_ixvo_za_fragment layout. inflate
 * creates the view tree without attaching it through the inflater, adds it to a parent by hand
 * only when asked, and passes the root to bind. bind looks up eight views by id in a fixed order
 * and builds the binding only when all of them are found; otherwise it throws. The constructor is
 * private and only bind calls it, so any existing binding has a ConstraintLayout root and every
 * public field filled.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TravelDetailEditIxvoZaFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView listTraffic;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView travelDetailEditIxvoZaMainTrafficText;

  @NonNull
  public final RecyclerView travelDetailEditIxvoZaMainIxvoZaRecyclerView;

  @NonNull
  public final View transitPlan;

  @NonNull
  public final View drivePlan;

  private TravelDetailEditIxvoZaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content, @NonNull RecyclerView listTraffic, @NonNull MaterialButton btnNext, @NonNull MaterialButton btnCancel, @NonNull TextView travelDetailEditIxvoZaMainTrafficText, @NonNull RecyclerView travelDetailEditIxvoZaMainIxvoZaRecyclerView, @NonNull View transitPlan, @NonNull View drivePlan) {
    this.rootView = rootView;
    this.content = content;
    this.listTraffic = listTraffic;
    this.btnNext = btnNext;
    this.btnCancel = btnCancel;
    this.travelDetailEditIxvoZaMainTrafficText = travelDetailEditIxvoZaMainTrafficText;
    this.travelDetailEditIxvoZaMainIxvoZaRecyclerView = travelDetailEditIxvoZaMainIxvoZaRecyclerView;
    this.transitPlan = transitPlan;
    this.drivePlan = drivePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailEditIxvoZaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailEditIxvoZaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return parent instead of the layout's root, and bind needs the layout's root. The attach is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.travel_detail_edit_ixvo_za_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailEditIxvoZaFragmentBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view for the message below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.listTraffic;
      RecyclerView listTraffic = ViewBindings.findChildViewById(rootView, id);
      if (listTraffic == null) {
        break missingId;
      }

      // For example, if content and listTraffic exist but btnNext does not, this lookup returns
      // null with id equal to R.id.btnNext. The break skips the remaining five lookups, and the
      // exception text names btnNext.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.travelDetailEditIxvoZaMainTrafficText;
      TextView travelDetailEditIxvoZaMainTrafficText = ViewBindings.findChildViewById(rootView, id);
      if (travelDetailEditIxvoZaMainTrafficText == null) {
        break missingId;
      }

      id = R.id.travelDetailEditIxvoZaMainIxvoZaRecyclerView;
      RecyclerView travelDetailEditIxvoZaMainIxvoZaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (travelDetailEditIxvoZaMainIxvoZaRecyclerView == null) {
        break missingId;
      }

      id = R.id.transitPlan;
      View transitPlan = ViewBindings.findChildViewById(rootView, id);
      if (transitPlan == null) {
        break missingId;
      }

      id = R.id.drivePlan;
      View drivePlan = ViewBindings.findChildViewById(rootView, id);
      if (drivePlan == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new TravelDetailEditIxvoZaFragmentBinding((ConstraintLayout) rootView, content, listTraffic, btnNext, btnCancel, travelDetailEditIxvoZaMainTrafficText, travelDetailEditIxvoZaMainIxvoZaRecyclerView, transitPlan, drivePlan);
    }
    // Reached only through a break; getResourceName expands the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
