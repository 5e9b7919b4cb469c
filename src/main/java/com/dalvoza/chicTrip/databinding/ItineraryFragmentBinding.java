/*
 * Gives typed access to the views of the itinerary_fragment layout. This includes a search view
 * with three app-specific views and a list, a swipe-refresh layout, an app bar holding a search
 * bar, a tab layout with a ViewPager2, several plain marker views, a banner image and a nested
 * scroll view. inflate builds the tree and bind looks up seventeen required children in sequence,
 * each by ID beneath the root, then passes them all to the private constructor. If any is absent,
 * bind stops there and throws a NullPointerException naming its ID, so no partly filled binding is
 * returned.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.search.SearchBar;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MySearchView;
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ItineraryFilterBarView.ItineraryFilterBarView;
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.ExpertTourSelectedLocationOperateView;
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.SearchViewNineGridLocationItemView;
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.SearchViewRecentSearchLocationItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ItineraryFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next two fields use app-specific classes. bind's casts need the layout to declare
   * those classes, or subclasses, under these IDs, or a ClassCastException is thrown.
   */
  @NonNull
  public final ExpertTourSelectedLocationOperateView searchLocationOperate;

  @NonNull
  public final SearchViewNineGridLocationItemView nineGrid;

  @NonNull
  public final SearchViewRecentSearchLocationItemView recentSearch;

  @NonNull
  public final RecyclerView searchLocationRecyclerView;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field is typed as plain View, as are slidingView, tabContainer and the two tab headers.
   * The layout may use any view class for them, and bind fails on them only when they are absent.
   */
  @NonNull
  public final View appBarBackgroundView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View slidingView;

  @NonNull
  public final View tabContainer;

  @NonNull
  public final View firstTabHeader;

  @NonNull
  public final View secondTabHeader;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Seventeen views follow the root. Five parameters are plain View and any subclass fits them, so
   * passing arguments in the wrong order can compile and silently swap fields. bind's call below
   * follows this exact order.
   */
  private ItineraryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ExpertTourSelectedLocationOperateView searchLocationOperate, @NonNull SearchViewNineGridLocationItemView nineGrid, @NonNull SearchViewRecentSearchLocationItemView recentSearch, @NonNull RecyclerView searchLocationRecyclerView, @NonNull MySearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppBarLayout appBarLayout, @NonNull View appBarBackgroundView, @NonNull SearchBar searchBar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull View slidingView, @NonNull View tabContainer, @NonNull View firstTabHeader, @NonNull View secondTabHeader, @NonNull ImageView bannerImageView, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.searchLocationOperate = searchLocationOperate;
    this.nineGrid = nineGrid;
    this.recentSearch = recentSearch;
    this.searchLocationRecyclerView = searchLocationRecyclerView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.appBarLayout = appBarLayout;
    this.appBarBackgroundView = appBarBackgroundView;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.slidingView = slidingView;
    this.tabContainer = tabContainer;
    this.firstTabHeader = firstTabHeader;
    this.secondTabHeader = secondTabHeader;
    this.bannerImageView = bannerImageView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. A given parent only supplies
    // layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor order, and id holds the one being tried. For example, a
    // layout lacking viewPager passes ten checks, breaks at the eleventh, and the message ends
    // with id/viewPager.
    missingId: {
      id = R.id.searchLocationOperate;
      ExpertTourSelectedLocationOperateView searchLocationOperate = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationOperate == null) {
        break missingId;
      }

      id = R.id.nineGrid;
      SearchViewNineGridLocationItemView nineGrid = ViewBindings.findChildViewById(rootView, id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.recentSearch;
      SearchViewRecentSearchLocationItemView recentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.searchLocationRecyclerView;
      RecyclerView searchLocationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // MySearchView is an app class. A view with this ID of another class fails with
      // ClassCastException rather than the missing-ID exception.
      MySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarBackgroundView;
      // No cast narrower than View applies here, so this check tests only that the ID exists
      // beneath the root.
      View appBarBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (appBarBackgroundView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.slidingView;
      View slidingView = ViewBindings.findChildViewById(rootView, id);
      if (slidingView == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      View tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.firstTabHeader;
      View firstTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstTabHeader == null) {
        break missingId;
      }

      id = R.id.secondTabHeader;
      View secondTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondTabHeader == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // nestedScrollView is looked up last, so its absence is reported only when all sixteen
      // earlier views exist.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one; any other
      // type throws ClassCastException here.
      return new ItineraryFragmentBinding((ConstraintLayout) rootView, searchLocationOperate, nineGrid, recentSearch, searchLocationRecyclerView, searchView, swipeRefreshLayout, appBarLayout, appBarBackgroundView, searchBar, tabLayout, viewPager, slidingView, tabContainer, firstTabHeader, secondTabHeader, bannerImageView, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName on the last ID tried, giving its readable entry name
    // instead of the integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
