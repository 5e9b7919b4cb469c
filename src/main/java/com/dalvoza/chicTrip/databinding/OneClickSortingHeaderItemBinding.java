/*
 * Binds one_click_sorting_header_item, a ConstraintLayout root with one MaterialTextView,
 * titleText. inflate builds the tree unattached, adds it to parent when asked, and calls bind,
 * which requires titleText below the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class OneClickSortingHeaderItemBinding implements DialogViewBinding {
    public final MaterialTextView titleText;
    public final ConstraintLayout root;

    public OneClickSortingHeaderItemBinding(ConstraintLayout root, MaterialTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  /** Finds each view of one_click_sorting_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static OneClickSortingHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Because there is only one lookup, a failure always names R.id.titleText. It also fails
      // when rootView is a plain View with no children to search.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout after the lookup, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new OneClickSortingHeaderItemBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OneClickSortingHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; parent may be null only if attachToParent is false.
    View root = inflater.inflate(R.layout.one_click_sorting_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
