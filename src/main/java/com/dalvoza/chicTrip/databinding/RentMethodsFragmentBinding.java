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

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RentMethodsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View backGroundColor;

  @NonNull
  public final View isDarkMode;

  @NonNull
  public final View isConfigDarkModeColor;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final RecyclerView recyclerView;

  private RentMethodsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View overlayView, @NonNull View backGroundColor, @NonNull View isDarkMode, @NonNull View isConfigDarkModeColor, @NonNull ConstraintLayout toolsBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.overlayView = overlayView;
    this.backGroundColor = backGroundColor;
    this.isDarkMode = isDarkMode;
    this.isConfigDarkModeColor = isConfigDarkModeColor;
    this.toolsBar = toolsBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_methods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentMethodsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.backGroundColor;
      View backGroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backGroundColor == null) {
        break missingId;
      }

      id = R.id.isDarkMode;
      View isDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (isDarkMode == null) {
        break missingId;
      }

      id = R.id.isConfigDarkModeColor;
      View isConfigDarkModeColor = ViewBindings.findChildViewById(rootView, id);
      if (isConfigDarkModeColor == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      ConstraintLayout toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RentMethodsFragmentBinding((ConstraintLayout) rootView, swipeRefresh, overlayView, backGroundColor, isDarkMode, isConfigDarkModeColor, toolsBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
