/*
 * Binds the attraction_sort_planning_routeing_map_marker_view layout, holding an OutlineTextView
 * and a TextView beneath a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * looks up the two children by id and wraps them. If either child is missing, no binding is built
 * and a NullPointerException names the missing id.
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
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView;

public final class AttractionSortPlanningRouteingMapMarkerViewBinding implements DialogViewBinding {
  /**
   * Root returned by getRoot; it comes from the cast inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is OutlineTextView, so the lookup result is assigned to that type.
   */
  @NonNull
  public final OutlineTextView nameText;

  @NonNull
  public final TextView indexText;

  private AttractionSortPlanningRouteingMapMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull OutlineTextView nameText, @NonNull TextView indexText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionSortPlanningRouteingMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionSortPlanningRouteingMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses parent only to build layout params and attaches manually afterward, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.attraction_sort_planning_routeing_map_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionSortPlanningRouteingMapMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // nameText is resolved first, then indexText. id is updated before each lookup so that a break
    // leaves it pointing at the failing one.
    missingId: {
      id = R.id.nameText;
      OutlineTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      return new AttractionSortPlanningRouteingMapMarkerViewBinding((ConstraintLayout) rootView, nameText, indexText);
    }
    // Runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
