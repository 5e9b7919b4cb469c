/*
 * Binds one collect_list_add_to_assignation_itinerary_item row and exposes its text views and
 * layouts. A row comes from inflate, which builds the layout and then calls bind, or from bind on
 * an existing view. bind checks all six children in a fixed order and throws a
 * NullPointerException naming the first one absent.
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

public final class CollectListAddToAssignationItineraryItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView infoText;

  /**
   * itemLayout and layoutItem are found under different IDs, so bind needs both to be present in
   * the row layout.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * bind requires this layout as well as itemLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  private CollectListAddToAssignationItineraryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText, @NonNull TextView infoText, @NonNull ConstraintLayout itemLayout, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull ConstraintLayout layoutItem) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.infoText = infoText;
    this.itemLayout = itemLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListAddToAssignationItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListAddToAssignationItineraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, addView does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.collect_list_add_to_assignation_itinerary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListAddToAssignationItineraryItemBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so a break leaves the failing ID in place for the
    // message.
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws.
      return new CollectListAddToAssignationItineraryItemBinding((ConstraintLayout) rootView, dayText, infoText, itemLayout, tvTitle, tvSubtitle, layoutItem);
    }
    // The message uses the resource name of the ID that failed, which is easier to read than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
