/*
 * Binds the area_nice_grid_view layout, holding its RecyclerView and title TextView beneath a
 * ConstraintLayout root. The inflate overloads produce the root view and funnel into bind. bind
 * performs each lookup once, so a caller can keep the returned object and read its fields without
 * searching the hierarchy again.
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

public final class AreaNiceGridViewBinding implements DialogViewBinding {
  /**
   * Kept private and exposed only through getRoot, which overrides the DialogViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private AreaNiceGridViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaNiceGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with parent null and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaNiceGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true the root is added to parent below, so a null parent in that case
    // fails at addView.
    View root = inflater.inflate(R.layout.area_nice_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaNiceGridViewBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked before titleView. The block ends in a return, so the code after it
    // runs only when a lookup broke out.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AreaNiceGridViewBinding((ConstraintLayout) rootView, recyclerView, titleView);
    }
    // id still holds the id of the first view that was not found, which makes the message point at
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
