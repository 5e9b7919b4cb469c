/*
 * Binds small_itinerary_footer_item, whose root ConstraintLayout is also exposed as footerLayout;
 * bind does no lookup, so its only failure is a root of another type.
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

public final class SmallItineraryFooterItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout footerLayout;

    public SmallItineraryFooterItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** small_itinerary_footer_item holds no required child, so any view of the root type binds. */
  public static SmallItineraryFooterItemBinding bind(View rootView) {
    // Passes the same cast root twice, so anything done through footerLayout acts on rootView.
    return new SmallItineraryFooterItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }

  public static SmallItineraryFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation, then an optional addView; the binding wraps the new root in both cases.
    View root = inflater.inflate(R.layout.small_itinerary_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
