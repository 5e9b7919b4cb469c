/*
 * Holds the views of my_hotaipoint_detail_dialog_fragment: a ConstraintLayout root with an inner
 * ConstraintLayout, three text views for points and expiry, a SwipeRefreshLayout, a RecyclerView
 * and an included tool bar. bind resolves the children by ID in order and breaks out of a labelled
 * block at the first missing one, then throws with that ID's resource name. The tool bar is bound
 * in two steps: its view is found here, and ToolsBarViewBinding.bind is then applied to it. The
 * tool bar field therefore exposes a nested binding, not a view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class MyHotaipointDetailDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView pointsLabel;

  /**
   * Holds the nested binding built from the view with ID toolBar, rather than that view itself.
   */
  @NonNull
  public final ToolsBarViewBinding toolBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView expireText;

  private MyHotaipointDetailDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView pointsLabel, @NonNull ToolsBarViewBinding toolBar, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView pointText, @NonNull TextView expireText) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.pointsLabel = pointsLabel;
    this.toolBar = toolBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.pointText = pointText;
    this.expireText = expireText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHotaipointDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHotaipointDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps root as the layout's own view; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_hotaipoint_detail_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHotaipointDetailDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, with every view up to toolBar resolved but refreshLayout absent, the block
    // exits with id = R.id.refreshLayout, and the exception names id/refreshLayout.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pointsLabel;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Taken as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This nested bind runs before refreshLayout, recyclerView, pointText and expireText are
      // checked. Any exception it throws therefore comes ahead of those checks and from
      // ToolsBarViewBinding rather than from this method.
      ToolsBarViewBinding binding_toolBar = ToolsBarViewBinding.bind(toolBar);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.expireText;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new MyHotaipointDetailDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, pointsLabel, binding_toolBar, refreshLayout, recyclerView, pointText, expireText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
