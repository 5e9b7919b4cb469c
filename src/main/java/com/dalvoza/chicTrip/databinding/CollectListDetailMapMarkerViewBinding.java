/*
 * Wraps a view tree inflated from R.layout.collect_list_detail_map_marker_view so callers reach
 * its root ConstraintLayout and four required children, two OutlineTextViews and two ImageViews,
 * through typed fields instead of repeated id lookups. Both inflate overloads build the tree and
 * pass it to bind. bind is the only place an instance is created; it resolves every child by id
 * and throws if any is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView;

public final class CollectListDetailMapMarkerViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutlineTextView text;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OutlineTextView nameText;

  @NonNull
  public final ImageView markerIcon;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private CollectListDetailMapMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull OutlineTextView text, @NonNull ImageView icon, @NonNull OutlineTextView nameText, @NonNull ImageView markerIcon) {
    this.rootView = rootView;
    this.text = text;
    this.icon = icon;
    this.nameText = nameText;
    this.markerIcon = markerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListDetailMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListDetailMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.collect_list_detail_map_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListDetailMapMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      OutlineTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameText;
      OutlineTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      return new CollectListDetailMapMarkerViewBinding((ConstraintLayout) rootView, text, icon, nameText, markerIcon);
    }
    // Reached only by a break, so id holds the first id that was not found. For example, it is
    // R.id.icon when text exists but icon does not, and getResourceName turns that into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
