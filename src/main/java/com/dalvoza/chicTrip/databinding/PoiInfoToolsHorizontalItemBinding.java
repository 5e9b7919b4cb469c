/*
 * Binds the poi_info_tools_horizontal_item layout: a ConstraintLayout root with a MaterialButton,
 * three PoiInfoToolsItemView children and a divider view. The inflate overloads create the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order and returns a binding
 * only when all five are found. Callers then reach the children through the public final fields,
 * which keep the same references for the binding's lifetime.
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

public final class PoiInfoToolsHorizontalItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final PoiInfoToolsItemView leadingTool;

  @NonNull
  public final PoiInfoToolsItemView addTool;

  @NonNull
  public final View divider;

  @NonNull
  public final PoiInfoToolsItemView shareTool;

  private PoiInfoToolsHorizontalItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull PoiInfoToolsItemView leadingTool, @NonNull PoiInfoToolsItemView addTool, @NonNull View divider, @NonNull PoiInfoToolsItemView shareTool) {
    this.rootView = rootView;
    this.button = button;
    this.leadingTool = leadingTool;
    this.addTool = addTool;
    this.divider = divider;
    this.shareTool = shareTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoToolsHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoToolsHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_tools_horizontal_item, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a null parent with attachToParent true throws
      // a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoToolsHorizontalItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names exactly the child
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path. Success cannot fall through,
    // because the block ends in a return.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shareTool;
      PoiInfoToolsItemView shareTool = ViewBindings.findChildViewById(rootView, id);
      if (shareTool == null) {
        break missingId;
      }

      return new PoiInfoToolsHorizontalItemBinding((ConstraintLayout) rootView, button, leadingTool, addTool, divider, shareTool);
    }
    // Converts the numeric id into its resource name for the message. For example, if addTool is
    // absent, id still equals R.id.addTool and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
