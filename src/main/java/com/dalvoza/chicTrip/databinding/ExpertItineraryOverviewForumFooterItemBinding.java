/*
 * Binds expert_itinerary_overview_forum_footer_item, a ConstraintLayout root with one required
 * text view, footerText. inflate inflates the layout, adds it to parent only when attachToParent
 * is true, and hands the root to bind. bind either returns the binding or throws a
 * NullPointerException naming footerText.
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

import com.google.android.material.textview.MaterialTextView;

public final class ExpertItineraryOverviewForumFooterItemBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView footerText;

  public ExpertItineraryOverviewForumFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds each view of expert_itinerary_overview_forum_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertItineraryOverviewForumFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is another layout type, but only after
      // footerText has been found.
      return new ExpertItineraryOverviewForumFooterItemBinding((ConstraintLayout) rootView, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertItineraryOverviewForumFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only lends layout params and may be null. With it true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.expert_itinerary_overview_forum_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
