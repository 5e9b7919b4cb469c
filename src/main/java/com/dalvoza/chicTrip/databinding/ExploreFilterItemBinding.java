/*
 * Binds the explore_filter_item layout's title TextView and FlexboxLayout to final fields; inflate
 * creates the tree and bind finds both children by ID, throwing a NullPointerException that names
 * the first one absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.flexbox.FlexboxLayout;
import viewbinding.DialogViewBinding;

public final class ExploreFilterItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A FlexboxLayout from the flexbox library; the binding only references it and adds no children
   * to it.
   */
  @NonNull
  public final FlexboxLayout optionsFlexbox;

  private ExploreFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextView, @NonNull FlexboxLayout optionsFlexbox) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.optionsFlexbox = optionsFlexbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static ExploreFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // titleTextView is checked first, so if both are missing only it is named.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.optionsFlexbox;
      FlexboxLayout optionsFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (optionsFlexbox == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast fails with ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new ExploreFilterItemBinding((ConstraintLayout) rootView, titleTextView, optionsFlexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
