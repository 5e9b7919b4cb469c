/*
 * Binds the view tree of R.layout.collect_list_fragment, whose root ConstraintLayout contains a
 * nested ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and three plain Views. inflate
 * creates the tree and defers to bind. bind resolves the six children in declaration order and
 * constructs the binding only when all of them exist, so every public field is non-null for the
 * life of the object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CollectListFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Typed only as View, so callers needing a subclass API must cast it themselves.
   */
  @NonNull
  public final View selectAll;

  @NonNull
  public final RecyclerView collectListRv;

  @NonNull
  public final View exit;

  @NonNull
  public final View confirm;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Argument order matches the field order and the order in which bind resolves ids.
   */
  private CollectListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull View selectAll, @NonNull RecyclerView collectListRv, @NonNull View exit, @NonNull View confirm, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.selectAll = selectAll;
    this.collectListRv = collectListRv;
    this.exit = exit;
    this.confirm = confirm;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated detached; attaching it afterwards with addView keeps the
    // returned view equal to the layout root whatever attachToParent is.
    View root = inflater.inflate(R.layout.collect_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      // ViewBindings.findChildViewById looks only among rootView's descendants and returns null
      // rather than throwing when nothing matches, which is what these null checks rely on.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.selectAll;
      View selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.collectListRv;
      RecyclerView collectListRv = ViewBindings.findChildViewById(rootView, id);
      if (collectListRv == null) {
        break missingId;
      }

      id = R.id.exit;
      View exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.confirm;
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new CollectListFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, selectAll, collectListRv, exit, confirm, swipeRefreshLayout);
    }
    // If the layout had every view except confirm, the first four lookups succeed, id is left at
    // R.id.confirm, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
