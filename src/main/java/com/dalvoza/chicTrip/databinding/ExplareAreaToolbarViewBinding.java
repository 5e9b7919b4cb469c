/*
 * Binds the explare_area_toolbar_view layout to five final view fields, which bind looks up in a
 * fixed order after either inflate overload has built the tree. A missing view aborts binding with
 * a NullPointerException naming its ID, so a partly filled binding is never returned.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.textview.MaterialTextView;

public final class ExplareAreaToolbarViewBinding implements DialogViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivToolbarImage;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvSubTitle;

  /**
   * Typed only as View, so callers get the base View API and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View noDataView;

  private ExplareAreaToolbarViewBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView ivToolbarImage,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvSubTitle, @NonNull View noDataView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivToolbarImage = ivToolbarImage;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplareAreaToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, and the inflater never attaches on its own, so
   * bind always gets the layout root.
   */
  @NonNull
  public static ExplareAreaToolbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explare_area_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplareAreaToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in order toolbar, ivToolbarImage, tvTitle, tvSubTitle, noDataView; the first
    // null one breaks out with its ID still in id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.ivToolbarImage;
      ImageView ivToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSubTitle;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }
      id = R.id.noDataView;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      return new ExplareAreaToolbarViewBinding((ConstraintLayout) rootView, toolbar, ivToolbarImage, tvTitle, tvSubTitle, noDataView);
    }
    // Only reached through a break; the resource name of the missing ID forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
