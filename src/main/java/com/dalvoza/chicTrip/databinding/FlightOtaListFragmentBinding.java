/*
 * Inflates or binds flight_ota_list_fragment and exposes its ConstraintLayout root, an ImageView
 * ivClose and a RecyclerView rvOtaList. bind looks up ivClose and then rvOtaList, building the
 * binding only when both exist and otherwise throwing with the missing view's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class FlightOtaListFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOtaList;

  private FlightOtaListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvOtaList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOtaList = rvOtaList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightOtaListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightOtaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; attaching is done separately
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.flight_ota_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightOtaListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets each failed lookup break to the shared throw below with id still set;
    // e.g. when rvOtaList is missing, id is R.id.rvOtaList at the break.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvOtaList;
      RecyclerView rvOtaList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtaList == null) {
        break missingId;
      }

      return new FlightOtaListFragmentBinding((ConstraintLayout) rootView, ivClose, rvOtaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
