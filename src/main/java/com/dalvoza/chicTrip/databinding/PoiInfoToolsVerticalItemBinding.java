/*
 * Binds the poi_info_tools_vertical_item layout: a ConstraintLayout root holding a MaterialButton
 * and four PoiInfoToolsItemView children (leading, add, like and share). bind resolves them in
 * declaration order and stops at the first absent id, so the constructor only ever receives a
 * complete set. The one-argument inflate leaves the root unattached, and the three-argument form
 * can attach it at once.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.Adapter.ViewGrop.PoiInfoToolsItemView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class PoiInfoToolsVerticalItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final PoiInfoToolsItemView leadingTool;

  @NonNull
  public final PoiInfoToolsItemView addTool;

  @NonNull
  public final PoiInfoToolsItemView likeTool;

  @NonNull
  public final PoiInfoToolsItemView shareTool;

  private PoiInfoToolsVerticalItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull PoiInfoToolsItemView leadingTool, @NonNull PoiInfoToolsItemView addTool, @NonNull PoiInfoToolsItemView likeTool, @NonNull PoiInfoToolsItemView shareTool) {
    this.rootView = rootView;
    this.button = button;
    this.leadingTool = leadingTool;
    this.addTool = addTool;
    this.likeTool = likeTool;
    this.shareTool = shareTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoToolsVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoToolsVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Here parent only supplies layout
    // parameters, and it may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.poi_info_tools_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoToolsVerticalItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. The first null skips the remaining lookups and the
    // construction, leaving id set to the id that failed.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.leadingTool;
      PoiInfoToolsItemView leadingTool = ViewBindings.findChildViewById(rootView, id);
      if (leadingTool == null) {
        break missingId;
      }

      id = R.id.addTool;
      PoiInfoToolsItemView addTool = ViewBindings.findChildViewById(rootView, id);
      if (addTool == null) {
        break missingId;
      }

      // likeTool takes the place where the horizontal item binding looks up divider; the other
      // four ids match between the two bindings.
      id = R.id.likeTool;
      PoiInfoToolsItemView likeTool = ViewBindings.findChildViewById(rootView, id);
      if (likeTool == null) {
        break missingId;
      }

      id = R.id.shareTool;
      PoiInfoToolsItemView shareTool = ViewBindings.findChildViewById(rootView, id);
      if (shareTool == null) {
        break missingId;
      }

      // Each child's declared type is enforced when the generic lookup result is assigned. A type
      // mismatch therefore fails earlier with a ClassCastException; only the root cast is checked
      // here.
      return new PoiInfoToolsVerticalItemBinding((ConstraintLayout) rootView, button, leadingTool, addTool, likeTool, shareTool);
    }
    // Resolves the failing id to its resource name, so a missing likeTool yields a message ending
    // in the likeTool id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
