/*
 * Binds travel_detail_horizontal_footer_item, a ConstraintLayout root with no looked-up children:
 * inflate builds it, and bind wraps the root and exposes it under both rootView and leftLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

public final class TravelDetailHorizontalFooterItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root for both arguments.
     */
    public final ConstraintLayout leftLayout;

    public TravelDetailHorizontalFooterItemBinding(
            ConstraintLayout rootView,
            ConstraintLayout leftLayout) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** travel_detail_horizontal_footer_item holds no required child, so any view of the root type binds. */
  public static TravelDetailHorizontalFooterItemBinding bind(View rootView) {
    return new TravelDetailHorizontalFooterItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }

  public static TravelDetailHorizontalFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_detail_horizontal_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelDetailHorizontalFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Never attaches: parent only supplies layout params and the caller adds the view itself.
    // parent may be null here because addView is not reached.
    return inflate(inflater, parent, false);
  }
}
