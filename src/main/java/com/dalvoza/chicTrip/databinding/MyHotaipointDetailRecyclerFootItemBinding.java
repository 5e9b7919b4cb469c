package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class MyHotaipointDetailRecyclerFootItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expireDateFootLayout;

  @NonNull
  public final ConstraintLayout dashExpireDateFootLayout;

  private MyHotaipointDetailRecyclerFootItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout expireDateFootLayout, @NonNull ConstraintLayout dashExpireDateFootLayout) {
    this.rootView = rootView;
    this.expireDateFootLayout = expireDateFootLayout;
    this.dashExpireDateFootLayout = dashExpireDateFootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHotaipointDetailRecyclerFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_hotaipoint_detail_recycler_foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerFootItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expireDateFootLayout;
      ConstraintLayout expireDateFootLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDateFootLayout == null) {
        break missingId;
      }

      id = R.id.dashExpireDateFootLayout;
      ConstraintLayout dashExpireDateFootLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashExpireDateFootLayout == null) {
        break missingId;
      }

      return new MyHotaipointDetailRecyclerFootItemBinding((ConstraintLayout) rootView, expireDateFootLayout, dashExpireDateFootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
