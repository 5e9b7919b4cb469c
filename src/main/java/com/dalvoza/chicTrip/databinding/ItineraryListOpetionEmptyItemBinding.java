package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a layout whose root is a ConstraintLayout holding one MaterialButton; getRoot
 * returns that same root.
 */
public final class ItineraryListOpetionEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton  button;

    public ItineraryListOpetionEmptyItemBinding(ConstraintLayout rootView,
                                                MaterialButton  button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** itinerary_list_opetion_empty_item holds no required child, so any view of the root type binds. */
  public static ItineraryListOpetionEmptyItemBinding bind(View rootView) {
    return new ItineraryListOpetionEmptyItemBinding((ConstraintLayout) rootView, (MaterialButton) rootView);
  }

  public static ItineraryListOpetionEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_list_opetion_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
