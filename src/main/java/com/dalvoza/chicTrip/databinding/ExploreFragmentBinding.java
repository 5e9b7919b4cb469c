/*
 * Binds the explore_fragment layout to twenty typed child-view fields, mixing standard widgets
 * with the app's HomeSearchBarView and HomeSearchConditionView and a FloatingActionButton. Either
 * inflate overload builds the tree and hands its root to bind. bind resolves each child by ID in
 * field-declaration order and calls the private constructor only after all twenty are found. The
 * first absent ID stops binding with a NullPointerException naming it, and a view of the wrong
 * class fails the implicit cast with ClassCastException, so any returned instance holds non-null
 * views of the declared types.
 */
package com.dalvoza.chicTrip.databinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeSearchConditionView.HomeSearchConditionView;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeSearchBarView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ExploreFragmentBinding implements DialogViewBinding {
  /**
   * The layout root, distinct from rootConstraintLayout, which is a child found by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * notDataView, mapContainerView, headerSpaceView, tabLayout and tabAnchorView are all typed as
   * plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View notDataView;

  @NonNull
  public final MaterialButton searchAgainButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final View mapContainerView;

  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final MaterialButton sortButton;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final View headerSpaceView;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final HomeSearchBarView searchBarView;

  @NonNull
  public final HomeSearchConditionView searchConditionView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final FrameLayout searchViewFrameLayout;

  /**
   * Typed as View, unlike the TabLayout-typed field of the same name in
   * ExpertsItineraryFragmentBinding, so code shared between the two cannot assume TabLayout
   * methods here.
   */
  @NonNull
  public final View tabLayout;

  @NonNull
  public final View tabAnchorView;

  /**
   * Three RecyclerViews are bound here, categoryRecyclerView, cardRecyclerView and recyclerView,
   * each from its own ID and none given an adapter by the binding.
   */
  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ConstraintLayout sheetContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FloatingActionButton from the Material library; the lookup requires the view under
   * locationFloatButton to be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton locationFloatButton;

  /**
   * Private; bind is the only caller and passes the root followed by the twenty children in
   * declaration order.
   */
  private ExploreFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View notDataView, @NonNull MaterialButton searchAgainButton, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout rootConstraintLayout, @NonNull View mapContainerView, @NonNull MaterialCardView sheetCardView, @NonNull MaterialButton sortButton, @NonNull ConstraintLayout headerView, @NonNull View headerSpaceView, @NonNull ConstraintLayout topBarLayout, @NonNull HomeSearchBarView searchBarView, @NonNull HomeSearchConditionView searchConditionView, @NonNull RecyclerView categoryRecyclerView, @NonNull FrameLayout searchViewFrameLayout, @NonNull View tabLayout, @NonNull View tabAnchorView, @NonNull RecyclerView cardRecyclerView, @NonNull ConstraintLayout sheetContainerLayout, @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton locationFloatButton) {
    this.rootView = rootView;
    this.notDataView = notDataView;
    this.searchAgainButton = searchAgainButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.mapContainerView = mapContainerView;
    this.sheetCardView = sheetCardView;
    this.sortButton = sortButton;
    this.headerView = headerView;
    this.headerSpaceView = headerSpaceView;
    this.topBarLayout = topBarLayout;
    this.searchBarView = searchBarView;
    this.searchConditionView = searchConditionView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.searchViewFrameLayout = searchViewFrameLayout;
    this.tabLayout = tabLayout;
    this.tabAnchorView = tabAnchorView;
    this.cardRecyclerView = cardRecyclerView;
    this.sheetContainerLayout = sheetContainerLayout;
    this.recyclerView = recyclerView;
    this.locationFloatButton = locationFloatButton;
  }

  /**
   * Returns the view bind received, which is the layout's top element.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so attaching getRoot to a container is left to the caller.
   */
  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, instead
    // of parent; parent is still used to create the root's layout parameters.
    View root = inflater.inflate(R.layout.explore_fragment, parent, false);
    // Attaching is done here explicitly; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentBinding bind(@NonNull View rootView) {
    // Declared before the block so the throw after it can still read the last ID tried.
    int id;
    // Twenty sequential null checks; a break from any of them jumps past the constructor call to
    // the throw.
    missingId: {
      id = R.id.notDataView;
      View notDataView = ViewBindings.findChildViewById(rootView, id);
      if (notDataView == null) {
        break missingId;
      }

      id = R.id.searchAgainButton;
      MaterialButton searchAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAgainButton == null) {
        break missingId;
      }

      // swipeRefreshLayout is checked after notDataView and searchAgainButton, so if those are
      // missing too, the error names notDataView.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapContainerView;
      View mapContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerView == null) {
        break missingId;
      }

      id = R.id.sheetCardView;
      MaterialCardView sheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (sheetCardView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      MaterialButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.headerSpaceView;
      View headerSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (headerSpaceView == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      HomeSearchBarView searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.searchConditionView;
      HomeSearchConditionView searchConditionView = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionView == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchViewFrameLayout;
      FrameLayout searchViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewFrameLayout == null) {
        break missingId;
      }

      // Looked up into a View-typed local, so any view class under this ID passes; it fails only
      // if the ID is absent.
      id = R.id.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabAnchorView;
      View tabAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (tabAnchorView == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.sheetContainerLayout;
      ConstraintLayout sheetContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.locationFloatButton;
      FloatingActionButton locationFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFloatButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; rootView is cast to ConstraintLayout
      // here and must be one.
      return new ExploreFragmentBinding((ConstraintLayout) rootView, notDataView, searchAgainButton, swipeRefreshLayout, rootConstraintLayout, mapContainerView, sheetCardView, sortButton, headerView, headerSpaceView, topBarLayout, searchBarView, searchConditionView, categoryRecyclerView, searchViewFrameLayout, tabLayout, tabAnchorView, cardRecyclerView, sheetContainerLayout, recyclerView, locationFloatButton);
    }
    // getResourceName gives package:id/name for the failed ID, so a missing sortButton yields a
    // message ending in id/sortButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
