/*
 * Binds the itinerary_detail_overview_tools_item_item layout. The root is taken as rootLayout
 * directly, and six more views are found beneath it by id. bind requires all six and throws a
 * NullPointerException naming the first one missing. Both inflate methods feed their freshly
 * inflated root into bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItineraryDetailOverviewToolsItemItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView, so getRoot and rootLayout return one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View selectedView;

  /**
   * A different id from titleView; both TextViews must be present for bind to succeed.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final View dividerView;

  private ItineraryDetailOverviewToolsItemItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView titleView, @NonNull ImageView iconImage, @NonNull View selectedView, @NonNull TextView title, @NonNull ImageView statusImage, @NonNull View dividerView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconImage = iconImage;
    this.selectedView = selectedView;
    this.title = title;
    this.statusImage = statusImage;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDetailOverviewToolsItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryDetailOverviewToolsItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attachment, when requested, happens through
    // addView below, so bind always receives the item's own root.
    View root = inflater.inflate(R.layout.itinerary_detail_overview_tools_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDetailOverviewToolsItemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the item's root itself, under its id: the tool's view holder is made on it
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootLayout needs no lookup, so titleView is the first lookup that can fail. If the root is
      // not a ConstraintLayout, the cast above throws a ClassCastException before any lookup runs.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The last lookup. Its absence is reported only when the five lookups before it all
      // succeeded.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside rootLayout, so both fields hold the same
      // ConstraintLayout.
      return new ItineraryDetailOverviewToolsItemItemBinding((ConstraintLayout) rootView, rootLayout, titleView, iconImage, selectedView, title, statusImage, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
