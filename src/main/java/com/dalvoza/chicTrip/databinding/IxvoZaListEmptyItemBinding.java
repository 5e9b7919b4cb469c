/*
 * Wraps the ixvo_za_list_empty_item layout, whose ConstraintLayout root holds a description text
 * and an action text. Build it with inflate, or with bind on an existing view; bind checks both
 * children and either returns a binding with both set or throws.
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

public final class IxvoZaListEmptyItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvAction;

  private IxvoZaListEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDescription, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout; it contains both text views
    // and is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static IxvoZaListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ixvo_za_list_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaListEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    // If tvDescription is missing, the search stops there and tvAction is never looked up, so only
    // the first missing ID is reported.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new IxvoZaListEmptyItemBinding((ConstraintLayout) rootView, tvDescription, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
