/*
 * Binds the explore_area_dialog_fragment layout to final fields for twenty-seven child views, from
 * standard widgets to app classes such as FeaturedItineraryItemView, ItineraryFilterBarView,
 * MySearchView and ExploreAreaNestedScrollView. inflate builds the tree and hands its root to
 * bind. bind resolves each child by ID in the same order the fields are declared and calls the
 * private constructor only when all of them are present. The first missing ID ends binding with a
 * NullPointerException, so any field read from a returned instance is non-null. Because every
 * lookup uses the declared class, a layout that puts a different class under one of these IDs
 * fails here with ClassCastException instead of later in the caller.
 */
package com.dalvoza.chicTrip.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ExploreAreaNestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryItemView;
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ItineraryFilterBarView.ItineraryFilterBarView;
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.StrategiesItineraryItemView.StrategiesItineraryItemView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MySearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ExploreAreaDialogFragmentBinding implements DialogViewBinding {
  /**
   * Root handed to bind; it is both what getRoot returns and the starting point of every lookup,
   * but never matched by one, since only descendants are searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FeaturedItineraryItemView featuredItineraryItemView;

  @NonNull
  public final StrategiesItineraryItemView strategiesItineraryItemView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExploreAreaNestedScrollView nestedScrollView;

  /**
   * A ComposeView is a regular Android view that hosts Jetpack Compose content set through its
   * setContent method, so binding it only finds the container; nothing is composed here.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Two separate Toolbar fields exist, this one and toolbarContainer, each bound from its own ID,
   * so code must pick the right one by field rather than by type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * tabsFilterBarView and searchFilterBarView share the ItineraryFilterBarView class but are
   * distinct instances from different IDs.
   */
  @NonNull
  public final ItineraryFilterBarView tabsFilterBarView;

  @NonNull
  public final FrameLayout searchViewContainer;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final ItineraryFilterBarView searchFilterBarView;

  /**
   * maskView, searchResultCoverView, overlayView and loadingView are typed as plain View, so only
   * the base View API is available without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * Declared as ConstraintLayout, so the view with ID drawerLayout must be a ConstraintLayout or
   * bind fails on the cast.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ConstraintLayout stickyTopOptionsBarConstraintLayout;

  @NonNull
  public final MaterialButton themeButton;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final MaterialButton optionButton;

  @NonNull
  public final View searchResultCoverView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout tabsLayout;

  /**
   * Private constructor taking the root plus all twenty-seven children in declaration order; only
   * bind calls it, after checking each argument for null.
   */
  private ExploreAreaDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FeaturedItineraryItemView featuredItineraryItemView, @NonNull StrategiesItineraryItemView strategiesItineraryItemView, @NonNull AppBarLayout appBarLayout, @NonNull ExploreAreaNestedScrollView nestedScrollView, @NonNull ComposeView composeView, @NonNull Toolbar toolbar, @NonNull ItineraryFilterBarView tabsFilterBarView, @NonNull FrameLayout searchViewContainer, @NonNull MySearchView searchView, @NonNull ItineraryFilterBarView searchFilterBarView, @NonNull View maskView, @NonNull RecyclerView searchResultRecyclerView, @NonNull ConstraintLayout drawerLayout, @NonNull ConstraintLayout stickyTopOptionsBarConstraintLayout, @NonNull MaterialButton themeButton, @NonNull MaterialButton moreButton, @NonNull MaterialButton filterButton, @NonNull MaterialButton optionButton, @NonNull View searchResultCoverView, @NonNull View overlayView, @NonNull View loadingView, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout searchLayout, @NonNull Toolbar toolbarContainer, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout tabsLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.featuredItineraryItemView = featuredItineraryItemView;
    this.strategiesItineraryItemView = strategiesItineraryItemView;
    this.appBarLayout = appBarLayout;
    this.nestedScrollView = nestedScrollView;
    this.composeView = composeView;
    this.toolbar = toolbar;
    this.tabsFilterBarView = tabsFilterBarView;
    this.searchViewContainer = searchViewContainer;
    this.searchView = searchView;
    this.searchFilterBarView = searchFilterBarView;
    this.maskView = maskView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.drawerLayout = drawerLayout;
    this.stickyTopOptionsBarConstraintLayout = stickyTopOptionsBarConstraintLayout;
    this.themeButton = themeButton;
    this.moreButton = moreButton;
    this.filterButton = filterButton;
    this.optionButton = optionButton;
    this.searchResultCoverView = searchResultCoverView;
    this.overlayView = overlayView;
    this.loadingView = loadingView;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.toolbarContainer = toolbarContainer;
    this.contentLayout = contentLayout;
    this.tabsLayout = tabsLayout;
  }

  /**
   * Returns the layout root, not contentLayout or any other inner container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving attachment to the caller.
   */
  @NonNull
  public static ExploreAreaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added with addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static ExploreAreaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.explore_area_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty-seven IDs one after another and stops at the first null, so lookups after a
   * missing view are never made.
   */
  @NonNull
  public static ExploreAreaDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the throw after
    // it, with id naming the view that was not found.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.featuredItineraryItemView;
      FeaturedItineraryItemView featuredItineraryItemView = ViewBindings.findChildViewById(rootView, id);
      if (featuredItineraryItemView == null) {
        break missingId;
      }

      id = R.id.strategiesItineraryItemView;
      StrategiesItineraryItemView strategiesItineraryItemView = ViewBindings.findChildViewById(rootView, id);
      if (strategiesItineraryItemView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The declared type is the app's ExploreAreaNestedScrollView, so a view of any other class
      // under this ID fails the implicit cast with ClassCastException rather than yielding null.
      ExploreAreaNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Looked up by the ID toolbar; toolbarContainer is resolved later from its own ID, and if
      // both are absent the message names toolbar because it is checked first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabsFilterBarView;
      ItineraryFilterBarView tabsFilterBarView = ViewBindings.findChildViewById(rootView, id);
      if (tabsFilterBarView == null) {
        break missingId;
      }

      id = R.id.searchViewContainer;
      FrameLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      // searchView is resolved independently of searchViewContainer, so it is found wherever it
      // sits under rootView, not only inside that container.
      id = R.id.searchView;
      MySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchFilterBarView;
      ItineraryFilterBarView searchFilterBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterBarView == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      ConstraintLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.stickyTopOptionsBarConstraintLayout;
      ConstraintLayout stickyTopOptionsBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyTopOptionsBarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.themeButton;
      MaterialButton themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.optionButton;
      MaterialButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.searchResultCoverView;
      View searchResultCoverView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCoverView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      ConstraintLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      // Only reached when all twenty-seven lookups succeeded; rootView is cast to ConstraintLayout
      // here, which throws ClassCastException if the layout's top element is another class.
      return new ExploreAreaDialogFragmentBinding((ConstraintLayout) rootView, swipeRefreshLayout, featuredItineraryItemView, strategiesItineraryItemView, appBarLayout, nestedScrollView, composeView, toolbar, tabsFilterBarView, searchViewContainer, searchView, searchFilterBarView, maskView, searchResultRecyclerView, drawerLayout, stickyTopOptionsBarConstraintLayout, themeButton, moreButton, filterButton, optionButton, searchResultCoverView, overlayView, loadingView, headerLayout, searchLayout, toolbarContainer, contentLayout, tabsLayout);
    }
    // Builds the exception text from the failed ID's resource name, for example ending in
    // id/loadingView if that view were the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
