/*
 * Binds one_click_sorting_result_header_item, whose root is a single MaterialTextView. bind
 * performs no lookup and stores that view as both rootView and titleText. inflate builds it
 * unattached, optionally adds it to parent, and calls bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class OneClickSortingResultHeaderItemBinding implements DialogViewBinding {
    /**
     * The same view as rootView, so setting its text changes the root itself.
     */
    public final MaterialTextView titleText;
    public final MaterialTextView rootView;

    public OneClickSortingResultHeaderItemBinding(MaterialTextView rootView, MaterialTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** one_click_sorting_result_header_item holds no required child, so any view of the root type binds. */
  public static OneClickSortingResultHeaderItemBinding bind(View rootView) {
    return new OneClickSortingResultHeaderItemBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
  }

  public static OneClickSortingResultHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. A root that is not a MaterialTextView
    // fails the cast in bind.
    View root = inflater.inflate(R.layout.one_click_sorting_result_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
