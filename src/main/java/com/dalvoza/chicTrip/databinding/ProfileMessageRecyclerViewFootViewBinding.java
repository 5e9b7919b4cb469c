package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of profile_message_recycler_view_foot_view; its callers use no child view.
 */
public final class ProfileMessageRecyclerViewFootViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ProfileMessageRecyclerViewFootViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** profile_message_recycler_view_foot_view holds no required child, so any view of the root type binds. */
  public static ProfileMessageRecyclerViewFootViewBinding bind(View rootView) {
    return new ProfileMessageRecyclerViewFootViewBinding((ConstraintLayout) rootView);
  }

  public static ProfileMessageRecyclerViewFootViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_message_recycler_view_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
