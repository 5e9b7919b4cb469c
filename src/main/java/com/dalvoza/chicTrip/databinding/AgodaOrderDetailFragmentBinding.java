/*
 * Wraps the agoda_order_detail_fragment layout: a main ConstraintLayout, an included tools bar
 * exposed as its own ToolsBarViewBinding, a RecyclerView named dayRv and a SwipeRefreshLayout.
 * bind finds each child by ID and, for the tools bar, hands the found view to
 * ToolsBarViewBinding.bind, so callers reach the bar's views through dialogToolsBar. The binding
 * is built only after all four lookups succeed.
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

public final class AgodaOrderDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ToolsBarViewBinding dialogToolsBar;

  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private AgodaOrderDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding dialogToolsBar, @NonNull RecyclerView dayRv, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.dialogToolsBar = dialogToolsBar;
    this.dayRv = dayRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgodaOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgodaOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true it must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.agoda_order_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgodaOrderDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dialogToolsBar;
      // Found first as a plain View, so a missing include is reported with this layout's
      // dialogToolsBar ID before the nested binding is attempted.
      View dialogToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolsBar == null) {
        break missingId;
      }
      // The nested bind runs before dayRv and refreshLayout are looked up, so any exception it
      // throws surfaces ahead of a missing dayRv or refreshLayout.
      ToolsBarViewBinding binding_dialogToolsBar = ToolsBarViewBinding.bind(dialogToolsBar);

      id = R.id.dayRv;
      RecyclerView dayRv = ViewBindings.findChildViewById(rootView, id);
      if (dayRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw dialogToolsBar view, is stored, and all four references
      // are fixed once this constructor returns.
      return new AgodaOrderDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_dialogToolsBar, dayRv, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
