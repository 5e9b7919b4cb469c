package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Fragment binding whose toolbar is a nested ToolsBarViewBinding rather than a plain view.
 */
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
    public final ToolsBarViewBinding toolbar;

    /**
     * Arguments are positional and several share a type (four ConstraintLayouts, two Views, two
     * MaterialTextViews), so a swapped order compiles but binds the wrong view. Order is root,
     * container, divider, title, search container, divider2, empty text, list container, list,
     * search, refresh, toolbar.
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
}
