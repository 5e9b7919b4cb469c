package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of collect_list_empty_item; its callers use no child view.
 */
public final class CollectListEmptyItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public CollectListEmptyItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** collect_list_empty_item holds no required child, so any view of the root type binds. */
  public static CollectListEmptyItemBinding bind(View rootView) {
    return new CollectListEmptyItemBinding((ConstraintLayout) rootView);
  }

  public static CollectListEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
