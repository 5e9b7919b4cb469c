package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.appbar.AppBarLayout;

public final class OtherProfileFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ImageView profileInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View photoTab;

  @NonNull
  public final View filmTab;

  @NonNull
  public final AppBarLayout appBarLayout;

  private OtherProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ImageView profileInfoView, @NonNull RecyclerView recyclerView, @NonNull View photoTab, @NonNull View filmTab, @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.profileInfoView = profileInfoView;
    this.recyclerView = recyclerView;
    this.photoTab = photoTab;
    this.filmTab = filmTab;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.profileInfoView;
      ImageView profileInfoView = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.photoTab;
      View photoTab = ViewBindings.findChildViewById(rootView, id);
      if (photoTab == null) {
        break missingId;
      }

      id = R.id.filmTab;
      View filmTab = ViewBindings.findChildViewById(rootView, id);
      if (filmTab == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      return new OtherProfileFragmentBinding((ConstraintLayout) rootView, swipeRefreshLayout, mainConstraintLayout, profileInfoView, recyclerView, photoTab, filmTab, appBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
