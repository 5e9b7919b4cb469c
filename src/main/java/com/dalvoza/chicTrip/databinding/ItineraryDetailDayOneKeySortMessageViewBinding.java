/*
 * Wraps itinerary_detail_day_one_key_sort_message_view by its ConstraintLayout root. inflate
 * creates the layout, and bind casts the root with no child lookups and no missing-view exception.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of itinerary_detail_day_one_key_sort_message_view; its callers use no child view.
 */
public final class ItineraryDetailDayOneKeySortMessageViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ItineraryDetailDayOneKeySortMessageViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** itinerary_detail_day_one_key_sort_message_view holds no required child, so any view of the root type binds. */
  public static ItineraryDetailDayOneKeySortMessageViewBinding bind(View rootView) {
    // Fails only with ClassCastException, when the given root is not a ConstraintLayout.
    return new ItineraryDetailDayOneKeySortMessageViewBinding((ConstraintLayout) rootView);
  }

  public static ItineraryDetailDayOneKeySortMessageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attachToParent true adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.itinerary_detail_day_one_key_sort_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
