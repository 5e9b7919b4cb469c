/*
 * Binds the share_extension_empty_item layout, a ConstraintLayout root with one MaterialButton:
 * inflate creates the tree, and bind finds the button and wraps it with the root.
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

import com.google.android.material.button.MaterialButton;

public final class ShareExtensionEmptyItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;

    public ShareExtensionEmptyItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of share_extension_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static ShareExtensionEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // The block either returns the binding or falls through to the throw with id left at
    // R.id.button.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The cast to ConstraintLayout runs only once the button is found, so a wrong root type is
      // reported after a missing button.
      return new ShareExtensionEmptyItemBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ShareExtensionEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-based layout params while still
    // returning the new root.
    View root = inflater.inflate(R.layout.share_extension_empty_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
