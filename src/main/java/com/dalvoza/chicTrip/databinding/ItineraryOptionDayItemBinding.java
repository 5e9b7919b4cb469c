/*
 * Holds typed references to the four child views of the itinerary_option_day_item layout so
 * callers reach them without repeated lookups. An instance comes from inflate, which builds the
 * view tree and hands its root to bind, or from bind alone on a root the caller already has. bind
 * resolves each child by id in a fixed order and stops at the first one it cannot find, so an
 * instance exists only when all four fields are non-null.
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

public final class ItineraryOptionDayItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final View isChese;

  @NonNull
  public final View dayIndicator;

  private ItineraryOptionDayItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTitle, @NonNull TextView dayName, @NonNull View isChese, @NonNull View dayIndicator) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.dayName = dayName;
    this.isChese = isChese;
    this.dayIndicator = dayIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryOptionDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is created detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryOptionDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself instead of parent, which is
    // what bind must search; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.itinerary_option_day_item, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryOptionDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, while id still holds the id
    // that failed.
    missingId: {
      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.isChese;
      View isChese = ViewBindings.findChildViewById(rootView, id);
      if (isChese == null) {
        break missingId;
      }

      id = R.id.dayIndicator;
      View dayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dayIndicator == null) {
        break missingId;
      }

      return new ItineraryOptionDayItemBinding((ConstraintLayout) rootView, dayTitle, dayName, isChese, dayIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
