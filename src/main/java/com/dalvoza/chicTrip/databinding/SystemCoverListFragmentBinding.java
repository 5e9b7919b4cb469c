/*
 * Binds the system cover list screen: a nested tools bar binding and a RecyclerView. bind finds
 * the included tools bar root and wraps it with ToolsBarViewBinding.bind. It then finds the
 * recycler, throwing with the resource name of the first id it cannot find.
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

public final class SystemCoverListFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the bar's own views are reached through this object.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final RecyclerView recyclerView;

  private SystemCoverListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolsBarViewBinding toolsBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolsBar = toolsBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemCoverListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemCoverListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.system_cover_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemCoverListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolsBar;
      // Found as a plain View because this id marks the root of the included layout; its typed
      // children come from the nested bind.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null, and it runs before
      // the recycler lookup.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new SystemCoverListFragmentBinding((ConstraintLayout) rootView, binding_toolsBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
