/*
 * Binds the views of the itinerary_map_find_attraction_fragment layout to typed final fields.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind looks up twenty-nine child ids in a fixed order and either builds the binding
 * from all of them or stops at the first absent id and throws. Callers then reach each child
 * through the public fields and the whole tree through getRoot.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.ItineraryDetailDayTabLayoutView;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalItineraryTSDListView;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeCategoryBarView;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeNotDataView.HomeNotDataView;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeSearchBarView;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeSearchConditionView.HomeSearchConditionView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;

public final class ItineraryMapFindAttractionFragmentBinding implements DialogViewBinding {
    /**
     * The inflated layout's root and the value getRoot returns; bind fills it by casting the view
     * it is given to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.attractionList, the first id bind checks, so a layout lacking it fails
     * before any other lookup runs.
     */
    public final RecyclerView attractionList;

    public final ConstraintLayout contentLayout;

    public final HomeCategoryBarView categoryBar;

    public final ItineraryDetailDayTabLayoutView dayTabLayout;

    public final MaterialButton  primaryButton;

    public final AppCompatImageView imageView;

    /**
     * Declared as plain View, so whatever widget class carries R.id.headerView binds here with no
     * class check.
     */
    public final View headerView;

    public final MaterialButton  secondaryButton;

    public final RecyclerView secondaryList;

    /**
     * Also typed View, so any class under R.id.emptyView binds.
     */
    public final View emptyView;

    public final HorizontalItineraryTSDListView tsdListView;

    public final MaterialCardView cardView;

    public final MaterialButton  tertiaryButton;

    public final FloatingActionButton addFab;

    public final ConstraintLayout bottomLayout;

    /**
     * Holds the map's FragmentContainerView; this class only looks it up and adds no fragment to
     * it.
     */
    public final FragmentContainerView mapContainer;

    public final MaterialButton  saveButton;

    public final FloatingActionButton locateFab;

    public final MaterialCardView infoCard;

    public final MaterialDivider divider;

    public final MyAppBarView appBar;

    public final HomeNotDataView noDataView;

    public final FloatingActionButton myLocationFab;

    public final HomeSearchBarView searchBar;

    public final HomeSearchConditionView searchCondition;

    public final MaterialButton  clearButton;

    public final FrameLayout contentFrame;

    /**
     * Typed View like headerView and emptyView, so only its presence is checked.
     */
    public final View overlayView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Takes every view already resolved and stores it unchanged with no null check, so a caller
     * building one directly must supply non-null views itself; bind is the path that checks each
     * one.
     */
    public ItineraryMapFindAttractionFragmentBinding(ConstraintLayout rootView,
                                                     RecyclerView attractionList,
                                                     ConstraintLayout contentLayout,
                                                     HomeCategoryBarView categoryBar,
                                                     ItineraryDetailDayTabLayoutView dayTabLayout,
                                                     MaterialButton  primaryButton,
                                                     AppCompatImageView imageView,
                                                     View headerView,
                                                     MaterialButton  secondaryButton,
                                                     RecyclerView secondaryList,
                                                     View emptyView,
                                                     HorizontalItineraryTSDListView tsdListView,
                                                     MaterialCardView cardView,
                                                     MaterialButton  tertiaryButton,
                                                     FloatingActionButton addFab,
                                                     ConstraintLayout bottomLayout,
                                                     FragmentContainerView mapContainer,
                                                     MaterialButton  saveButton,
                                                     FloatingActionButton locateFab,
                                                     MaterialCardView infoCard,
                                                     MaterialDivider divider,
                                                     MyAppBarView appBar,
                                                     HomeNotDataView noDataView,
                                                     FloatingActionButton myLocationFab,
                                                     HomeSearchBarView searchBar,
                                                     HomeSearchConditionView searchCondition,
                                                     MaterialButton  clearButton,
                                                     FrameLayout contentFrame,
                                                     View overlayView,
                                                     SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.attractionList = attractionList;
        this.contentLayout = contentLayout;
        this.categoryBar = categoryBar;
        this.dayTabLayout = dayTabLayout;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.headerView = headerView;
        this.secondaryButton = secondaryButton;
        this.secondaryList = secondaryList;
        this.emptyView = emptyView;
        this.tsdListView = tsdListView;
        this.cardView = cardView;
        this.tertiaryButton = tertiaryButton;
        this.addFab = addFab;
        this.bottomLayout = bottomLayout;
        this.mapContainer = mapContainer;
        this.saveButton = saveButton;
        this.locateFab = locateFab;
        this.infoCard = infoCard;
        this.divider = divider;
        this.appBar = appBar;
        this.noDataView = noDataView;
        this.myLocationFab = myLocationFab;
        this.searchBar = searchBar;
        this.searchCondition = searchCondition;
        this.clearButton = clearButton;
        this.contentFrame = contentFrame;
        this.overlayView = overlayView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the stored root, the same object bind received, so code holding only a
     * DialogViewBinding can reach the whole tree.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of itinerary_map_find_attraction_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryMapFindAttractionFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // A labeled block: each failed lookup breaks out of it to the throw below, and control never
    // runs off its end because its last statement returns. The label shares its name with the
    // String declared after the block, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      // Lookups run in this fixed order and id always holds the one being tried, so with several
      // ids missing the error names the earliest; for example, if both secondaryList and
      // saveButton are absent, the message names secondaryList.
      id = R.id.attractionList;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the variable's type, so a view of an unrelated class under this id throws
      // ClassCastException instead of being skipped.
      RecyclerView attractionList = ViewBindings.findChildViewById(rootView, id);
      if (attractionList == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.categoryBar;
      HomeCategoryBarView categoryBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryBar == null) {
        break missingId;
      }
      id = R.id.dayTabLayout;
      // dayTabLayout is an app-defined view class; the layout must declare that class, or a
      // subclass of it, under R.id.dayTabLayout for the cast to pass.
      ItineraryDetailDayTabLayoutView dayTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTabLayout == null) {
        break missingId;
      }
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.headerView;
      // Read as a plain View, so this step checks only that the id exists, not which class it has;
      // emptyView and overlayView below work the same way.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.tsdListView;
      HorizontalItineraryTSDListView tsdListView = ViewBindings.findChildViewById(rootView, id);
      if (tsdListView == null) {
        break missingId;
      }
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.tertiaryButton;
      MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }
      id = R.id.addFab;
      FloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }
      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.locateFab;
      FloatingActionButton locateFab = ViewBindings.findChildViewById(rootView, id);
      if (locateFab == null) {
        break missingId;
      }
      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.appBar;
      MyAppBarView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.noDataView;
      HomeNotDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      id = R.id.myLocationFab;
      FloatingActionButton myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }
      id = R.id.searchBar;
      HomeSearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.searchCondition;
      HomeSearchConditionView searchCondition = ViewBindings.findChildViewById(rootView, id);
      if (searchCondition == null) {
        break missingId;
      }
      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      // refreshLayout is the last required view; once it is found, every local above is non-null
      // and the constructor call can run.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order exactly: several share a type
      // (five MaterialButtons, three FloatingActionButtons, three plain Views, two RecyclerViews,
      // two MaterialCardViews), so swapping two of them still compiles but wires the wrong view
      // into a field.
      return new ItineraryMapFindAttractionFragmentBinding((ConstraintLayout) rootView, attractionList, contentLayout, categoryBar, dayTabLayout, primaryButton, imageView, headerView, secondaryButton, secondaryList, emptyView, tsdListView, cardView, tertiaryButton, addFab, bottomLayout, mapContainer, saveButton, locateFab, infoCard, divider, appBar, noDataView, myLocationFab, searchBar, searchCondition, clearButton, contentFrame, overlayView, refreshLayout);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name, of the form package:id/entry, so the message shows the id as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose to report a layout that lacks a required view;
    // nothing is bound or returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryMapFindAttractionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build the root's layout params;
    // the root is added separately below, and with a null parent no parent-derived params are
    // applied.
    View root = inflater.inflate(R.layout.itinerary_map_find_attraction_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }
}
