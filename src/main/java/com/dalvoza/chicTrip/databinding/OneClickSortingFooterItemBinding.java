/*
 * Binds one_click_sorting_footer_item, a ConstraintLayout root with one MaterialButton. inflate
 * creates the tree unattached, adds it to parent on request, and calls bind, which requires the
 * button to be found below the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class OneClickSortingFooterItemBinding implements DialogViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;

    public OneClickSortingFooterItemBinding(ConstraintLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  /** Finds each view of one_click_sorting_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static OneClickSortingFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // With a single lookup, the only possible message names R.id.button. findChildViewById also
      // returns null when rootView is not a ViewGroup.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // A root of any type other than ConstraintLayout throws ClassCastException here instead of
      // the missing-view error.
      return new OneClickSortingFooterItemBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OneClickSortingFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.one_click_sorting_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
