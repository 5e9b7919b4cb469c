/*
 * Binds travel_book_fragment, exposing two inner ConstraintLayouts, a RecyclerView and the header,
 * whose included view is wrapped in a TravelBookHeaderViewBinding. bind checks the four ids in
 * order. Once headerView is found, bind calls the header's bind, which in turn requires btnSelect,
 * imgCheck and a ConstraintLayout root.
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

public final class TravelBookFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a descendant, so it is a separate layout from rootView; findChildViewById never
   * matches the root itself.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ConstraintLayout layoutHaveBook;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the header's binding rather than its view; the header root is reached through
   * headerView.getRoot().
   */
  @NonNull
  public final TravelBookHeaderViewBinding headerView;

  private TravelBookFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootConstraintLayout, @NonNull ConstraintLayout layoutHaveBook, @NonNull RecyclerView recyclerView, @NonNull TravelBookHeaderViewBinding headerView) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.layoutHaveBook = layoutHaveBook;
    this.recyclerView = recyclerView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutHaveBook;
      ConstraintLayout layoutHaveBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaveBook == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Last step before construction, so header failures surface only after the three plain
      // lookups succeed. A missing btnSelect inside the header throws from
      // TravelBookHeaderViewBinding.bind with btnSelect's name.
      TravelBookHeaderViewBinding binding_headerView = TravelBookHeaderViewBinding.bind(headerView);

      return new TravelBookFragmentBinding((ConstraintLayout) rootView, rootConstraintLayout, layoutHaveBook, recyclerView, binding_headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
