/*
 * Binds a ConstraintLayout-rooted header item with one required MaterialButton, actionButton.
 * inflate works without attaching, optionally adds the root to parent, and calls bind. bind looks
 * up actionButton by id and throws a NullPointerException carrying its resource name if it is
 * missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CollectListMaterialHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public CollectListMaterialHeaderItemBinding(ConstraintLayout rootView,
      MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of collect_list_material_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static CollectListMaterialHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // The root is cast after the lookup, so a root of the wrong class surfaces as
      // ClassCastException only once actionButton is found.
      return new CollectListMaterialHeaderItemBinding((ConstraintLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must be non-null when attachToParent is true; the root is added to it before bind runs.
   */
  public static CollectListMaterialHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_material_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
