/*
 * Binds area_text_item, a ConstraintLayout root with one required MaterialButton, areaButton.
 * inflate creates the root unattached, adds it to parent on request and defers to bind. bind looks
 * up areaButton and throws a NullPointerException carrying its resource name if it is absent.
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

public final class AreaTextItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton areaButton;

  public AreaTextItemBinding(ConstraintLayout rootView,
      MaterialButton areaButton) {
    this.rootView = rootView;
    this.areaButton = areaButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of area_text_item in rootView; throws NullPointerException naming the first one missing. */
  public static AreaTextItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.areaButton;
      MaterialButton areaButton = ViewBindings.findChildViewById(rootView, id);
      if (areaButton == null) {
        break missingId;
      }
      // The root cast comes after the lookup, so a root of the wrong class surfaces as
      // ClassCastException only when areaButton exists.
      return new AreaTextItemBinding((ConstraintLayout) rootView, areaButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static AreaTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
