package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import viewbinding.DialogViewBinding;

public final class OthersCollectListDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View mapFragmentContainerView;

  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton listFloatingButton;

  @NonNull
  public final MaterialButton locationFloatingButton;

  @NonNull
  public final View anchorView;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView poiRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final ConstraintLayout sheetContainer;

  @NonNull
  public final ConstraintLayout sheetHeader;

  @NonNull
  public final RecyclerView valriNixRecyclerView;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  @NonNull
  public final MaterialButton mapSwitchButton;

  @NonNull
  public final View sheetHandle;

  private OthersCollectListDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull View mapFragmentContainerView, @NonNull MaterialCardView sheetCardView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialButton listFloatingButton, @NonNull MaterialButton locationFloatingButton, @NonNull View anchorView, @NonNull ConstraintLayout bottomSheetContainer, @NonNull View overlayView, @NonNull RecyclerView poiRecyclerView, @NonNull RecyclerView recyclerView, @NonNull View secondaryView, @NonNull ConstraintLayout sheetContainer, @NonNull ConstraintLayout sheetHeader, @NonNull RecyclerView valriNixRecyclerView, @NonNull RecyclerView verticalRecyclerView, @NonNull MaterialButton mapSwitchButton, @NonNull View sheetHandle) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mapFragmentContainerView = mapFragmentContainerView;
    this.sheetCardView = sheetCardView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.listFloatingButton = listFloatingButton;
    this.locationFloatingButton = locationFloatingButton;
    this.anchorView = anchorView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.overlayView = overlayView;
    this.poiRecyclerView = poiRecyclerView;
    this.recyclerView = recyclerView;
    this.secondaryView = secondaryView;
    this.sheetContainer = sheetContainer;
    this.sheetHeader = sheetHeader;
    this.valriNixRecyclerView = valriNixRecyclerView;
    this.verticalRecyclerView = verticalRecyclerView;
    this.mapSwitchButton = mapSwitchButton;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.others_collect_list_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersCollectListDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainerView;
      View mapFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.sheetCardView;
      MaterialCardView sheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (sheetCardView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.listFloatingButton;
      MaterialButton listFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (listFloatingButton == null) {
        break missingId;
      }

      id = R.id.locationFloatingButton;
      MaterialButton locationFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFloatingButton == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.bottomSheetContainer;
      ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.poiRecyclerView;
      RecyclerView poiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poiRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondaryView;
      View secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.sheetContainer;
      ConstraintLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      ConstraintLayout sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.valriNixRecyclerView;
      RecyclerView valriNixRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (valriNixRecyclerView == null) {
        break missingId;
      }

      id = R.id.verticalRecyclerView;
      RecyclerView verticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerView == null) {
        break missingId;
      }

      id = R.id.mapSwitchButton;
      MaterialButton mapSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSwitchButton == null) {
        break missingId;
      }

      id = R.id.sheetHandle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      return new OthersCollectListDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, mapFragmentContainerView, sheetCardView, swipeRefreshLayout, listFloatingButton, locationFloatingButton, anchorView, bottomSheetContainer, overlayView, poiRecyclerView, recyclerView, secondaryView, sheetContainer, sheetHeader, valriNixRecyclerView, verticalRecyclerView, mapSwitchButton, sheetHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
