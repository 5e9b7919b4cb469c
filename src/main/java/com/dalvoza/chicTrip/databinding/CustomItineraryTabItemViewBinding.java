package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Root is a RelativeLayout holding tabText; getRoot returns the layout, never the text view
 * itself.
 */
public final class CustomItineraryTabItemViewBinding implements DialogViewBinding {
  public final RelativeLayout rootView;

  public final MaterialTextView tabText;

  public CustomItineraryTabItemViewBinding(RelativeLayout rootView,
      MaterialTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of custom_itinerary_tab_item_view in rootView; throws NullPointerException naming the first one missing. */
  public static CustomItineraryTabItemViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tabText;
      MaterialTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }
      return new CustomItineraryTabItemViewBinding((RelativeLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
