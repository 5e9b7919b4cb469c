package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ItineraryFilterBarView.ItineraryFilterBarView;
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryItemView;

public final class ExploreAreaDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View featuredItineraryItemView;

  @NonNull
  public final View strategiesItineraryItemView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final FeaturedItineraryItemView nestedScrollView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ItineraryFilterBarView tabsFilterBarView;

  @NonNull
  public final SearchView searchViewContainer;

  @NonNull
  public final MotionLayout searchView;

  @NonNull
  public final ItineraryFilterBarView searchFilterBarView;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  private ExploreAreaDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View featuredItineraryItemView, @NonNull View strategiesItineraryItemView, @NonNull ConstraintLayout appBarLayout, @NonNull FeaturedItineraryItemView nestedScrollView, @NonNull ComposeView composeView, @NonNull Toolbar toolbar, @NonNull ItineraryFilterBarView tabsFilterBarView, @NonNull SearchView searchViewContainer, @NonNull MotionLayout searchView, @NonNull ItineraryFilterBarView searchFilterBarView, @NonNull View maskView, @NonNull RecyclerView searchResultRecyclerView) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreAreaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreAreaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_area_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreAreaDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.featuredItineraryItemView;
      View featuredItineraryItemView = ViewBindings.findChildViewById(rootView, id);
      if (featuredItineraryItemView == null) {
        break missingId;
      }

      id = R.id.strategiesItineraryItemView;
      View strategiesItineraryItemView = ViewBindings.findChildViewById(rootView, id);
      if (strategiesItineraryItemView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      FeaturedItineraryItemView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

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
      SearchView searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      MotionLayout searchView = ViewBindings.findChildViewById(rootView, id);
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

      return new ExploreAreaDialogFragmentBinding((ConstraintLayout) rootView, swipeRefreshLayout, featuredItineraryItemView, strategiesItineraryItemView, appBarLayout, nestedScrollView, composeView, toolbar, tabsFilterBarView, searchViewContainer, searchView, searchFilterBarView, maskView, searchResultRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
