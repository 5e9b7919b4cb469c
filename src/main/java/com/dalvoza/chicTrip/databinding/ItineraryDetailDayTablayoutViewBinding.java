/*
 * Binds the day tab-strip layout. bind finds a RecyclerView flanked by left and right
 * MaterialButtons under a ConstraintLayout root, and inflate builds
 * R.layout.itinerary_detail_day_tablayout_view before delegating to bind. The holder's fields are
 * final and are set once in the private constructor.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ItineraryDetailDayTablayoutViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind sets this field, through the private constructor, so it is non-null whenever a
   * holder exists.
   */
  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  private ItineraryDetailDayTablayoutViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDetailDayTablayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryDetailDayTablayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured by addView after inflation rather than by the inflater, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.itinerary_detail_day_tablayout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDetailDayTablayoutViewBinding bind(@NonNull View rootView) {
    // id is updated before each of the three lookups (recyclerView, leftButton, rightButton), so a
    // break leaves it on the first absent view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new ItineraryDetailDayTablayoutViewBinding((ConstraintLayout) rootView, recyclerView, leftButton, rightButton);
    }
    // Reached only by a break. For example, a missing rightButton gives "Missing required view
    // with ID: " followed by that button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
