/*
 * Binds travel_schedule_member_file_recycler_not_data_for_hotai_bind, a ConstraintLayout root with
 * one required MaterialButton under R.id.button. inflate builds the tree and calls bind, which
 * finds the button and passes both views to the constructor.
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

public final class TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    public TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding(
            ConstraintLayout rootView,
            MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** Finds each view of travel_schedule_member_file_recycler_not_data_for_hotai_bind in rootView; throws NullPointerException naming the first one missing. */
  public static TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.button;
      // R.id.button is one app-wide id, the same one travel_book_empty_item uses. The lookup is
      // confined to this root's descendants, so the two layouts do not clash.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The root is cast, not searched, so a top view other than ConstraintLayout throws
      // ClassCastException here.
      return new TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_schedule_member_file_recycler_not_data_for_hotai_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
