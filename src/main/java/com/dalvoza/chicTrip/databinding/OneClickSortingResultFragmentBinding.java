package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * The root is itself a RecyclerView; primaryList is a second RecyclerView field, and getRoot
 * returns rootView.
 */
public final class OneClickSortingResultFragmentBinding implements DialogViewBinding {
    public final RecyclerView primaryList;
    public final RecyclerView rootView;

    public OneClickSortingResultFragmentBinding(RecyclerView rootView, RecyclerView primaryList) {
        this.rootView = rootView;
        this.primaryList = primaryList;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of one_click_sorting_result_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static OneClickSortingResultFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.primaryList;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }
      return new OneClickSortingResultFragmentBinding((RecyclerView) rootView, primaryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OneClickSortingResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_click_sorting_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
