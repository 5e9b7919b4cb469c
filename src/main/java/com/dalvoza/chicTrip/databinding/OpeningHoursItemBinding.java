/*
 * Binds one opening_hours_item row layout: two TextViews and a divider view under a
 * ConstraintLayout root. inflate builds the row and passes it to bind. bind fetches each child by
 * id and either returns a fully filled holder or throws for the first id it cannot find.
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

public final class OpeningHoursItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescript;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility, with no cast.
   */
  @NonNull
  public final View divider;

  private OpeningHoursItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull TextView tvDescript, @NonNull View divider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDescript = tvDescript;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout params
    // while still returning the row itself, which bind needs. The one-argument inflate passes a
    // null parent, so no parent-based params are applied.
    View root = inflater.inflate(R.layout.opening_hours_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningHoursItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any failed lookup into a jump to the throw below. id keeps the last
    // id tried, which is the missing one.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDescript;
      TextView tvDescript = ViewBindings.findChildViewById(rootView, id);
      if (tvDescript == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new OpeningHoursItemBinding((ConstraintLayout) rootView, tvName, tvDescript, divider);
    }
    // Example: if only divider is missing, the two TextViews are found first, id ends as
    // R.id.divider, and the exception names the divider resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
