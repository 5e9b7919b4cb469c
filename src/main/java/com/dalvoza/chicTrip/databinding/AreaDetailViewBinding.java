/*
 * Wraps the area_detail_view layout in typed references to its two RecyclerViews and its title
 * TextView, so callers do not repeat id lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves every child by id once, and the resulting object exposes them
 * through the public fields and through getRoot. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class AreaDetailViewBinding implements DialogViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView textRecyclerView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private AreaDetailViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView textRecyclerView, @NonNull RecyclerView imageRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.textRecyclerView = textRecyclerView;
    this.imageRecyclerView = imageRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens just below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.area_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the id that was not
    // found. The lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.textRecyclerView;
      RecyclerView textRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AreaDetailViewBinding((ConstraintLayout) rootView, textRecyclerView, imageRecyclerView, titleTextView);
    }
    // Reached only after a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
