/*
 * Connects the explore_inspiration_fragment layout to seventeen typed fields rooted in a
 * CoordinatorLayout. These cover the refresh wrapper and list, the header and banner, an ad
 * ComposeView, the app bar, tabs, and the search bar, view and result views. bind looks up every
 * ID from one array into a parallel View array and then hands that array to the constructor. The
 * constructor casts each slot to its field type by position. The ID array and the constructor's
 * index mapping must therefore stay in the same order.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Explorelnspiration.ViewGroup.PopularityItineraryTabsView;
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.ExpertTourSelectedLocationOperateView;
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.SearchViewNineGridLocationItemView;
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.SearchViewRecentSearchLocationItemView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MySearchView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.tabs.TabLayout;

public final class ExploreInspirationFragmentBinding implements DialogViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View backgroundView;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ImageView bannerImageView;
  @NonNull
  public final View scaledView;
  @NonNull
  public final ComposeView adComposeView;
  @NonNull
  public final MyAppBarView myAppBarView;
  @NonNull
  public final PopularityItineraryTabsView popularityItineraryTabsView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final SearchBar searchBar;
  @NonNull
  public final MySearchView searchView;
  @NonNull
  public final View searchResultView;
  @NonNull
  public final RecyclerView searchResultRecyclerView;
  @NonNull
  public final SearchViewNineGridLocationItemView searchViewResultLocationItemView;
  @NonNull
  public final SearchViewRecentSearchLocationItemView searchViewRecentSearchLocationItemView;
  @NonNull
  public final ExpertTourSelectedLocationOperateView expertTourSelectedOperateView;

  /**
   * Reads v purely by position: slot i must hold the view found for ids[i] in bind. Each cast
   * fails with ClassCastException if the layout declares a different view class for that ID.
   * Fields typed plain View take their slots uncast.
   */
  private ExploreInspirationFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    this.swipeRefreshLayout = (SwipeRefreshLayout) v[0];
    this.recyclerView = (RecyclerView) v[1];
    this.backgroundView = v[2];
    this.headerLayout = (ConstraintLayout) v[3];
    this.bannerImageView = (ImageView) v[4];
    this.scaledView = v[5];
    this.adComposeView = (ComposeView) v[6];
    this.myAppBarView = (MyAppBarView) v[7];
    this.popularityItineraryTabsView = (PopularityItineraryTabsView) v[8];
    this.tabLayout = (TabLayout) v[9];
    // searchView comes from slot 10, while searchBar is declared before it yet comes from the last
    // slot, 16. The position in bind's ID array decides the slot, not field order.
    this.searchView = (MySearchView) v[10];
    this.searchResultView = v[11];
    this.searchResultRecyclerView = (RecyclerView) v[12];
    this.searchViewResultLocationItemView = (SearchViewNineGridLocationItemView) v[13];
    this.searchViewRecentSearchLocationItemView = (SearchViewRecentSearchLocationItemView) v[14];
    this.expertTourSelectedOperateView = (ExpertTourSelectedLocationOperateView) v[15];
    this.searchBar = (SearchBar) v[16];
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreInspirationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; addView below does it, so bind always sees the layout's own root.
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.explore_inspiration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreInspirationFragmentBinding bind(@NonNull View rootView) {
    // Order here defines the slot numbers used by the constructor; adding or moving an ID means
    // changing both places together. The array has 17 entries, matching the 17 slots the
    // constructor reads.
    int[] ids = {R.id.swipeRefreshLayout, R.id.recyclerView, R.id.backgroundView, R.id.headerLayout, R.id.bannerImageView,
        R.id.scaledView, R.id.adComposeView, R.id.myAppBarView, R.id.popularityItineraryTabsView, R.id.tabLayout, R.id.searchView,
        R.id.searchResultView, R.id.searchResultRecyclerView, R.id.searchViewResultLocationItemView,
        R.id.searchViewRecentSearchLocationItemView, R.id.expertTourSelectedOperateView, R.id.searchBar};
    View[] views = new View[ids.length];
    // Stops at the first ID with no matching child. For example, if
    // searchViewResultLocationItemView is absent, the loop throws at i = 13, and the views found
    // for slots 0 to 12 are dropped with the array.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the package:type/name form of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Reached only when all 17 slots are non-null, so every field the constructor sets is
    // non-null.
    return new ExploreInspirationFragmentBinding((CoordinatorLayout) rootView, views);
  }
}
