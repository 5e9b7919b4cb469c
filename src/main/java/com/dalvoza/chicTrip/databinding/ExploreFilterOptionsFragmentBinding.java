/*
 * Binds the explore_filter_options_fragment layout to a RecyclerView and three MaterialButtons.
 * The inflate overloads build the tree and delegate to bind, which finds each child by ID and
 * returns a binding only when all four exist; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ExploreFilterOptionsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only referenced by the binding; no adapter or click listener is set here, for this list or the
   * three buttons.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton confirmButton;

  private ExploreFilterOptionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton closeButton, @NonNull MaterialButton clearButton, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFilterOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, reaches bind; a true
   * attachToParent with a null parent throws on addView.
   */
  @NonNull
  public static ExploreFilterOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_filter_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFilterOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run recyclerView, closeButton, clearButton, confirmButton; a missing clearButton, for
    // instance, produces a message ending in id/clearButton even if confirmButton is also absent.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ExploreFilterOptionsFragmentBinding((ConstraintLayout) rootView, recyclerView, closeButton, clearButton, confirmButton);
    }
    // id still holds the failed lookup because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
