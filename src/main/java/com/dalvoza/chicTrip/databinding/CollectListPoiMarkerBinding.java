/*
 * Holds the root ConstraintLayout of R.layout.collect_list_poi_marker together with its
 * OutlineTextView and ImageView children. inflate builds the tree and passes it to bind. bind
 * requires both children and otherwise throws with the missing id's resource name.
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

public final class CollectListPoiMarkerBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as OutlineTextView, so the layout must declare that class, or a subclass, for this id;
   * otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final OutlineTextView poiName;

  @NonNull
  public final ImageView markerIcon;

  private CollectListPoiMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull OutlineTextView poiName, @NonNull ImageView markerIcon) {
    this.rootView = rootView;
    this.poiName = poiName;
    this.markerIcon = markerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListPoiMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params, because there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListPoiMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_poi_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListPoiMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poiName;
      OutlineTextView poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      return new CollectListPoiMarkerBinding((ConstraintLayout) rootView, poiName, markerIcon);
    }
    // Only id's last assignment matters here: if poiName is missing, the message names poiName and
    // markerIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
