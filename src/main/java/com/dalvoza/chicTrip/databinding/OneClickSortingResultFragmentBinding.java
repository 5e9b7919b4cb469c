/*
 * Binds one_click_sorting_result_fragment, whose root is itself a RecyclerView. bind looks nothing
 * up and stores that root both as rootView and as primaryList. inflate creates it unattached, adds
 * it to parent on request, and calls bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

public final class OneClickSortingResultFragmentBinding implements DialogViewBinding {
    /**
     * The same object as rootView, since bind passes the root for both arguments.
     */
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

  /** one_click_sorting_result_fragment holds no required child, so any view of the root type binds. */
  public static OneClickSortingResultFragmentBinding bind(View rootView) {
    // The only check is the cast: a root that is not a RecyclerView throws ClassCastException.
    return new OneClickSortingResultFragmentBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }

  public static OneClickSortingResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_click_sorting_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
