/*
 * Binds the selected_location_search_result_item layout, a ConstraintLayout root with one
 * MaterialTextView; inflate builds the tree and bind finds the text view by id before wrapping
 * both.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SelectedLocationSearchResultItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textView;

    public SelectedLocationSearchResultItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of selected_location_search_result_item in rootView; throws NullPointerException naming the first one missing. */
  public static SelectedLocationSearchResultItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // With one required child the block has a single test: either textView is found and the
    // binding returns, or id still holds R.id.textView and the throw below names it.
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The root cast comes after the lookup, so the missing-view error takes precedence over a
      // wrong root type.
      return new SelectedLocationSearchResultItemBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SelectedLocationSearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the new root; parent only provides layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.selected_location_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
