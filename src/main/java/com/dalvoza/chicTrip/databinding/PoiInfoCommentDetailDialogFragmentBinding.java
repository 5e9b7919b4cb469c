/*
 * Holds typed references to the twenty-six views that the comment detail dialog layout must
 * contain under its ConstraintLayout root. inflate loads the layout and passes the root to bind,
 * which resolves each ID in field order and returns an instance only if all of them resolve. The
 * first miss throws a NullPointerException carrying that ID's resource name. Several view types
 * appear twice under different IDs: two SwipeRefreshLayouts, two NestedScrollViews and two
 * RecyclerViews. Callers must therefore choose these fields by name, not by type.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.ViewGroup.CommentDetailSummaryView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ViewGroup.FeaturedItineraryItemView.FeaturedItineraryItemView;
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ViewGroup.StrategiesItineraryItemView.StrategiesItineraryItemView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.LikeCountView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MySearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class PoiInfoCommentDetailDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom search view type and the first lookup in bind, so a layout lacking it reports
   * searchView before anything else.
   */
  @NonNull
  public final MySearchView searchView;

  /**
   * One of two SwipeRefreshLayout fields; SwipeRefresh below is a separate view with its own ID,
   * and both must exist.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as ConstraintLayout, so the view under this ID must be one; any other class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ConstraintLayout stickyTopOptionsBarConstraintLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Distinct from ScrollingContent, the second NestedScrollView bound here.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A host view for Compose UI; this binding only finds it and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Distinct from recyclerView further down; both RecyclerViews are required.
   */
  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final FeaturedItineraryItemView featuredItineraryItemView;

  @NonNull
  public final StrategiesItineraryItemView strategiesItineraryItemView;

  @NonNull
  public final MaterialButton themeButton;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final MaterialButton optionButton;

  /**
   * Capitalised like its resource ID R.id.SwipeRefresh; it is an instance field, not a type.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  /**
   * MyAppBarView and the Material appBarLayout above are separate views, and both are required.
   */
  @NonNull
  public final MyAppBarView appBarView;

  /**
   * The view under this ID must be a CommentDetailSummaryView or a subclass, since the assignment
   * in bind checks the class.
   */
  @NonNull
  public final CommentDetailSummaryView summaryView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named commentItemView but typed LikeCountView; bind accepts only a LikeCountView or a subclass
   * under this ID.
   */
  @NonNull
  public final LikeCountView commentItemView;

  /**
   * Capitalised to match R.id.AppBarContent; it is a TextView instance field.
   */
  @NonNull
  public final TextView AppBarContent;

  @NonNull
  public final NestedScrollView ScrollingContent;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView sortTypeTextView;

  /**
   * sortLayout and sortTypeTextView are two separate views, and the layout must contain both.
   */
  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final View ViewShadow;

  /**
   * Parameters follow the lookup order in bind; because many share a type, swapping two of the
   * same type would compile and store the wrong views.
   */
  private PoiInfoCommentDetailDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MySearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout drawerLayout, @NonNull ConstraintLayout stickyTopOptionsBarConstraintLayout, @NonNull Toolbar toolbar, @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView nestedScrollView, @NonNull ComposeView composeView, @NonNull RecyclerView searchResultRecyclerView, @NonNull FeaturedItineraryItemView featuredItineraryItemView, @NonNull StrategiesItineraryItemView strategiesItineraryItemView, @NonNull MaterialButton themeButton, @NonNull MaterialButton moreButton, @NonNull MaterialButton filterButton, @NonNull MaterialButton optionButton, @NonNull SwipeRefreshLayout SwipeRefresh, @NonNull MyAppBarView appBarView, @NonNull CommentDetailSummaryView summaryView, @NonNull RecyclerView recyclerView, @NonNull LikeCountView commentItemView, @NonNull TextView AppBarContent, @NonNull NestedScrollView ScrollingContent, @NonNull ConstraintLayout contentLayout, @NonNull TextView sortTypeTextView, @NonNull ConstraintLayout sortLayout, @NonNull View ViewShadow) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.drawerLayout = drawerLayout;
    this.stickyTopOptionsBarConstraintLayout = stickyTopOptionsBarConstraintLayout;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.nestedScrollView = nestedScrollView;
    this.composeView = composeView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.featuredItineraryItemView = featuredItineraryItemView;
    this.strategiesItineraryItemView = strategiesItineraryItemView;
    this.themeButton = themeButton;
    this.moreButton = moreButton;
    this.filterButton = filterButton;
    this.optionButton = optionButton;
    this.SwipeRefresh = SwipeRefresh;
    this.appBarView = appBarView;
    this.summaryView = summaryView;
    this.recyclerView = recyclerView;
    this.commentItemView = commentItemView;
    this.AppBarContent = AppBarContent;
    this.ScrollingContent = ScrollingContent;
    this.contentLayout = contentLayout;
    this.sortTypeTextView = sortTypeTextView;
    this.sortLayout = sortLayout;
    this.ViewShadow = ViewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was cast during bind, the ConstraintLayout at the top of the layout.
    return rootView;
  }

  @NonNull
  public static PoiInfoCommentDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoCommentDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only layout params come from parent; attachment happens on the next lines when asked, and
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.poi_info_comment_detail_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoCommentDetailDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-six lookups in a row share one id variable, and each break leaves id at the lookup
    // that failed. For example, if only sortLayout were missing, the first twenty-four lookups
    // succeed and the message names sortLayout.
    missingId: {
      id = R.id.searchView;
      // The search goes over the root's children in order and takes the first match inside each
      // child's subtree, so a duplicate ID in an earlier child wins over a later one.
      MySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      // Custom view types are enforced by the assignment: a plain view of another class under this
      // ID throws ClassCastException, not the missing-ID error.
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

      // Checked sixteenth, well after swipeRefreshLayout, so a layout missing both reports
      // swipeRefreshLayout.
      id = R.id.SwipeRefresh;
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = R.id.appBarView;
      MyAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      CommentDetailSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.commentItemView;
      LikeCountView commentItemView = ViewBindings.findChildViewById(rootView, id);
      if (commentItemView == null) {
        break missingId;
      }

      id = R.id.AppBarContent;
      TextView AppBarContent = ViewBindings.findChildViewById(rootView, id);
      if (AppBarContent == null) {
        break missingId;
      }

      id = R.id.ScrollingContent;
      NestedScrollView ScrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (ScrollingContent == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sortTypeTextView;
      TextView sortTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeTextView == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty-six views were found.
      id = R.id.ViewShadow;
      View ViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (ViewShadow == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // ConstraintLayout, even after every lookup has succeeded.
      return new PoiInfoCommentDetailDialogFragmentBinding((ConstraintLayout) rootView, searchView, swipeRefreshLayout, drawerLayout, stickyTopOptionsBarConstraintLayout, toolbar, appBarLayout, nestedScrollView, composeView, searchResultRecyclerView, featuredItineraryItemView, strategiesItineraryItemView, themeButton, moreButton, filterButton, optionButton, SwipeRefresh, appBarView, summaryView, recyclerView, commentItemView, AppBarContent, ScrollingContent, contentLayout, sortTypeTextView, sortLayout, ViewShadow);
    }
    // getResourceName yields the package:type/name form, so the message shows an id entry such as
    // ViewShadow with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
