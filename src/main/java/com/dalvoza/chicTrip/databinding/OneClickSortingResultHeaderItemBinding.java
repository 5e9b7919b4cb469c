package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The root is itself a MaterialTextView; getRoot returns rootView, and titleText is a separate
 * field.
 */
public final class OneClickSortingResultHeaderItemBinding implements DialogViewBinding {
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

  /** Finds each view of one_click_sorting_result_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static OneClickSortingResultHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new OneClickSortingResultHeaderItemBinding((MaterialTextView) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OneClickSortingResultHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_click_sorting_result_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
