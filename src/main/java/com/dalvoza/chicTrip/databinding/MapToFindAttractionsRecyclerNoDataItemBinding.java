/*
 * Wraps map_to_find_attractions_recycler_no_data_item, whose binding keeps only its
 * ConstraintLayout root. inflate builds it from the layout and attaches it when asked, and bind
 * wraps the root without any child lookup.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of map_to_find_attractions_recycler_no_data_item; its callers use no child view.
 */
public final class MapToFindAttractionsRecyclerNoDataItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public MapToFindAttractionsRecyclerNoDataItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** map_to_find_attractions_recycler_no_data_item holds no required child, so any view of the root type binds. */
  public static MapToFindAttractionsRecyclerNoDataItemBinding bind(View rootView) {
    // The cast is the only check; a root of another class throws ClassCastException.
    return new MapToFindAttractionsRecyclerNoDataItemBinding((ConstraintLayout) rootView);
  }

  public static MapToFindAttractionsRecyclerNoDataItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_to_find_attractions_recycler_no_data_item, parent, false);
    // attachToParent true requires a non-null parent, which then receives the root through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind cannot fail on missing children here, only on the root's class.
    return bind(root);
  }
}
