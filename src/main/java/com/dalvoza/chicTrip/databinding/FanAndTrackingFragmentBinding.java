/*
 * Gives the screen built from fan_and_tracking_fragment typed access to its list, search, refresh
 * and title views, plus a nested binding for its toolbar. inflate inflates the layout, optionally
 * adds it to parent, and then calls bind. bind resolves eleven ids under the root in a fixed
 * order, wraps the toolbar view, and only then builds the object. The root ConstraintLayout is
 * kept in root and returned by getRoot.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FanAndTrackingFragmentBinding implements DialogViewBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final View divider2;
    public final MaterialTextView emptyText;
    public final ConstraintLayout listContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final ConstraintLayout searchContainer;
    public final SearchView searchView;
    public final MaterialTextView titleText;
    /**
     * This is not a view but a second binding object, made by ToolsBarViewBinding.bind from the
     * view with id toolbar.
     */
    public final ToolsBarViewBinding toolbar;

    /**
     * The parameter order differs from bind's lookup order, and several parameters share a type:
     * three ConstraintLayouts after the root, two Views and two MaterialTextViews. A swapped
     * argument still compiles, so bind's call, which passes titleText fourth and emptyText
     * seventh, is the reference order.
     */
    public FanAndTrackingFragmentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, MaterialTextView materialTextView, ConstraintLayout constraintLayout3, View view2, MaterialTextView materialTextView2, ConstraintLayout constraintLayout4, RecyclerView recyclerView, SearchView searchView, SwipeRefreshLayout swipeRefreshLayout, ToolsBarViewBinding toolsBarViewBinding) {
        this.root = constraintLayout;
        this.container = constraintLayout2;
        this.divider = view;
        this.titleText = materialTextView;
        this.searchContainer = constraintLayout3;
        this.divider2 = view2;
        this.emptyText = materialTextView2;
        this.listContainer = constraintLayout4;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolsBarViewBinding;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.root;
    }

  /** Finds each view of fan_and_tracking_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static FanAndTrackingFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.container;
      // Lookups run in the order written here. For example, with container and searchView both
      // absent, the message names container only.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = R.id.emptyText;
      MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }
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
      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The toolbar id is first found as a plain View, and the nested binding is built only after
      // that view is known to exist.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This runs before the constructor, so anything ToolsBarViewBinding.bind throws ends this
      // method before a FanAndTrackingFragmentBinding exists.
      ToolsBarViewBinding toolbarBinding = ToolsBarViewBinding.bind(toolbarView);
      // The rootView cast is the only type check on the root, so a root of another class throws
      // ClassCastException here after every lookup has passed.
      return new FanAndTrackingFragmentBinding((ConstraintLayout) rootView, container, divider, titleText, searchContainer, divider2, emptyText, listContainer, recyclerView, searchView, refreshLayout, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FanAndTrackingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Passing true would make inflate return parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fan_and_tracking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
