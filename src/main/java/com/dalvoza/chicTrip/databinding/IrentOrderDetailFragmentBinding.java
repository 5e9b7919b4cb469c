/*
 * Binds the irent_order_detail_fragment layout, a swipe-to-refresh container, an inner layout, an
 * included tool bar and a RecyclerView, to typed fields. inflate builds the screen and hands its
 * root to bind, which resolves the children in order. The tool bar is bound again through
 * ToolsBarViewBinding.bind, so its own required views are checked too. A missing view at either
 * level ends bind with an exception.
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

public final class IrentOrderDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Exposed as a nested binding rather than a View, so callers reach the tool bar's children
   * through it.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBarView;

  @NonNull
  public final RecyclerView recyclerView;

  private IrentOrderDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBarView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBarView = toolsBarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrentOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrentOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attachment, when asked for, happens with the explicit
    // addView below.
    View root = inflater.inflate(R.layout.irent_order_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrentOrderDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      // Found as a plain View because only its id is checked here; its type and children are
      // checked by the nested bind.
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      // Runs before the recyclerView lookup, so a failure inside the tool bar surfaces from the
      // nested bind even if recyclerView is also missing.
      ToolsBarViewBinding binding_toolsBarView = ToolsBarViewBinding.bind(toolsBarView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four parts resolved; the nested binding, not the raw tool bar view,
      // is stored.
      return new IrentOrderDetailFragmentBinding((ConstraintLayout) rootView, swipeRefreshLayout, mainConstraintLayout, binding_toolsBarView, recyclerView);
    }
    // Example: with swipeRefreshLayout found but mainConstraintLayout absent, id is
    // R.id.mainConstraintLayout and the tool bar is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
