/*
 * Gives typed access to six views of the travel_detail_vertical_tsd_item layout: a nested
 * ConstraintLayout, a ComposeView, three TextViews and a MaterialButton. inflate inflates
 * detached, adds the root to parent on request and passes it to bind. bind resolves the ids in
 * declaration order and builds the binding only if all six exist; otherwise it throws
 * NullPointerException naming the first missing one. The ComposeView is found and held like any
 * other view, and the binding sets no content on it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TravelDetailVerticalTsdItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final ComposeView advertiseView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final MaterialButton expandButton;

  /**
   * Private; bind calls it only once all six lookups have returned non-null views.
   */
  private TravelDetailVerticalTsdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout expandLayout, @NonNull ComposeView advertiseView, @NonNull TextView itemTitle, @NonNull TextView itemInfo, @NonNull TextView itemTime, @NonNull MaterialButton expandButton) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.advertiseView = advertiseView;
    this.itemTitle = itemTitle;
    this.itemInfo = itemInfo;
    this.itemTime = itemTime;
    this.expandButton = expandButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailVerticalTsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailVerticalTsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root rather than parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.travel_detail_vertical_tsd_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailVerticalTsdItemBinding bind(@NonNull View rootView) {
    // id records each lookup before it happens, so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.expandLayout;
      ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.advertiseView;
      // A view with this id that is not a ComposeView makes this assignment throw
      // ClassCastException instead of taking the break.
      ComposeView advertiseView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseView == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemInfo;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.expandButton;
      MaterialButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      // The layout's root element has to be a ConstraintLayout for this cast.
      return new TravelDetailVerticalTsdItemBinding((ConstraintLayout) rootView, expandLayout, advertiseView, itemTitle, itemInfo, itemTime, expandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
