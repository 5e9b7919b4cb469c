/*
 * Holds the ConstraintLayout root of recommend_current_position_cell_view and its locationText.
 * The constructor is private, so instances come only from bind. bind is reached directly or
 * through either inflate overload, and it requires R.id.locationText below the root.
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
import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

/** The current-position cell of the old location picker's recommendations. */
public final class RecommendCurrentPositionCellViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationText;

  private RecommendCurrentPositionCellViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.locationText = locationText;
  }

  /**
   * getRoot narrows the return type to ConstraintLayout, so callers get the layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCurrentPositionCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCurrentPositionCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_current_position_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCurrentPositionCellViewBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup, so on a break it holds R.id.locationText for the error
    // message.
    int id;
    missingId: {
      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, after the child
      // check.
      return new RecommendCurrentPositionCellViewBinding((ConstraintLayout) rootView, locationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
