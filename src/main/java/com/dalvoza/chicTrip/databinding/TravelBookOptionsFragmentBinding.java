package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding whose root is a NestedScrollView; getRoot returns the rootView given to the constructor.
 */
public final class TravelBookOptionsFragmentBinding implements DialogViewBinding {
    public final NestedScrollView rootView;

    public TravelBookOptionsFragmentBinding(
            NestedScrollView rootView,
            MaterialTextView editLabel) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** travel_book_options_fragment holds no required child, so any view of the root type binds. */
  public static TravelBookOptionsFragmentBinding bind(View rootView) {
    return new TravelBookOptionsFragmentBinding((NestedScrollView) rootView, (MaterialTextView) rootView);
  }

  public static TravelBookOptionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_book_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelBookOptionsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
