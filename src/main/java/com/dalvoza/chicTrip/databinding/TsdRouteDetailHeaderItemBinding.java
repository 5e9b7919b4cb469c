/*
 * Binds tsd_route_detail_header_item: inflate builds the layout and calls bind, which requires
 * tsdNameText then tagText below the ConstraintLayout root before constructing the binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of tsd_route_detail_header_item, the stop's name and its start/end tag.
 */
public final class TsdRouteDetailHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as plain TextView, so a MaterialTextView or any other TextView subclass under these ids
   * passes the cast in bind.
   */
  public final TextView tsdNameText;

  public final TextView tagText;

  public TsdRouteDetailHeaderItemBinding(ConstraintLayout rootView, TextView tsdNameText, TextView tagText) {
    this.rootView = rootView;
    this.tsdNameText = tsdNameText;
    this.tagText = tagText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of tsd_route_detail_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static TsdRouteDetailHeaderItemBinding bind(View rootView) {
    // After a break this still holds the failed lookup's id. For example, when only the tag view
    // is absent it holds R.id.tagText, which getResourceName then turns into
    // com.dalvoza.chicTrip:id/tagText.
    int id;
    missingId: {
      id = R.id.tsdNameText;
      TextView tsdNameText = ViewBindings.findChildViewById(rootView, id);
      if (tsdNameText == null) {
        break missingId;
      }
      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }
      return new TsdRouteDetailHeaderItemBinding((ConstraintLayout) rootView, tsdNameText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TsdRouteDetailHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tsd_route_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
