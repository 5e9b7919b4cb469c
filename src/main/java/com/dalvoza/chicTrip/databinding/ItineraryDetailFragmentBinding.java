package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.AreaDetailView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItineraryDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View appBarView;

  @NonNull
  public final View touchBlockView;

  @NonNull
  public final MaterialButton tsdFloatingButton;

  @NonNull
  public final MaterialButton rentCarButton;

  @NonNull
  public final MaterialButton addTsdButton;

  @NonNull
  public final MaterialButton itineraryActionButton;

  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final AreaDetailView horizontalTsdListView;

  @NonNull
  public final View mapContainerView;

  @NonNull
  public final MaterialButton adButton;

  @NonNull
  public final MaterialButton editModeButton;

  @NonNull
  public final MaterialButton expertTourButton;

  @NonNull
  public final MaterialButton shareButton;

  private ItineraryDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ConstraintLayout contentLayout, @NonNull View appBarView, @NonNull View touchBlockView, @NonNull MaterialButton tsdFloatingButton, @NonNull MaterialButton rentCarButton, @NonNull MaterialButton addTsdButton, @NonNull MaterialButton itineraryActionButton, @NonNull MaterialCardView sheetCardView, @NonNull AreaDetailView horizontalTsdListView, @NonNull View mapContainerView, @NonNull MaterialButton adButton, @NonNull MaterialButton editModeButton, @NonNull MaterialButton expertTourButton, @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.viewPager = viewPager;
    this.mainConstraintLayout = mainConstraintLayout;
    this.contentLayout = contentLayout;
    this.appBarView = appBarView;
    this.touchBlockView = touchBlockView;
    this.tsdFloatingButton = tsdFloatingButton;
    this.rentCarButton = rentCarButton;
    this.addTsdButton = addTsdButton;
    this.itineraryActionButton = itineraryActionButton;
    this.sheetCardView = sheetCardView;
    this.horizontalTsdListView = horizontalTsdListView;
    this.mapContainerView = mapContainerView;
    this.adButton = adButton;
    this.editModeButton = editModeButton;
    this.expertTourButton = expertTourButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.touchBlockView;
      View touchBlockView = ViewBindings.findChildViewById(rootView, id);
      if (touchBlockView == null) {
        break missingId;
      }

      id = R.id.tsdFloatingButton;
      MaterialButton tsdFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (tsdFloatingButton == null) {
        break missingId;
      }

      id = R.id.rentCarButton;
      MaterialButton rentCarButton = ViewBindings.findChildViewById(rootView, id);
      if (rentCarButton == null) {
        break missingId;
      }

      id = R.id.addTsdButton;
      MaterialButton addTsdButton = ViewBindings.findChildViewById(rootView, id);
      if (addTsdButton == null) {
        break missingId;
      }

      id = R.id.itineraryActionButton;
      MaterialButton itineraryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (itineraryActionButton == null) {
        break missingId;
      }

      id = R.id.sheetCardView;
      MaterialCardView sheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (sheetCardView == null) {
        break missingId;
      }

      id = R.id.horizontalTsdListView;
      AreaDetailView horizontalTsdListView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTsdListView == null) {
        break missingId;
      }

      id = R.id.mapContainerView;
      View mapContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerView == null) {
        break missingId;
      }

      id = R.id.adButton;
      MaterialButton adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.editModeButton;
      MaterialButton editModeButton = ViewBindings.findChildViewById(rootView, id);
      if (editModeButton == null) {
        break missingId;
      }

      id = R.id.expertTourButton;
      MaterialButton expertTourButton = ViewBindings.findChildViewById(rootView, id);
      if (expertTourButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ItineraryDetailFragmentBinding((ConstraintLayout) rootView, composeView, viewPager, mainConstraintLayout, contentLayout, appBarView, touchBlockView, tsdFloatingButton, rentCarButton, addTsdButton, itineraryActionButton, sheetCardView, horizontalTsdListView, mapContainerView, adButton, editModeButton, expertTourButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
