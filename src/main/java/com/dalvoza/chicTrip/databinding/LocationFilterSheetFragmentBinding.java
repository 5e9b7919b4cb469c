/*
 * Binds the location_filter_sheet_fragment layout and exposes nine views under its root
 * ConstraintLayout: one ConstraintLayout, two LinearLayouts, four TextViews and two ImageViews.
 * inflate builds the tree and passes its root to bind. bind resolves the nine children in
 * declaration order and calls the private constructor only when every one is found. The fields are
 * final and non-null, so later code reads these views directly without further lookups or null
 * checks.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class LocationFilterSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. The lookup searches the root's descendants, so this
   * is a different view from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llSearchTopLayout;

  @NonNull
  public final TextView topLocationLabel;

  @NonNull
  public final ImageView ivLocationListArrow;

  @NonNull
  public final LinearLayout secondLocationLayout;

  @NonNull
  public final TextView secondLocationLabel;

  /**
   * tvTaiwanButton and tvAbroadButton are plain TextViews, and the binding sets no listeners on
   * them; any click handling must be attached by the code that uses the binding.
   */
  @NonNull
  public final TextView tvTaiwanButton;

  @NonNull
  public final TextView tvAbroadButton;

  @NonNull
  public final ImageView ivIconButton;

  private LocationFilterSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout llSearchTopLayout, @NonNull TextView topLocationLabel, @NonNull ImageView ivLocationListArrow, @NonNull LinearLayout secondLocationLayout, @NonNull TextView secondLocationLabel, @NonNull TextView tvTaiwanButton, @NonNull TextView tvAbroadButton, @NonNull ImageView ivIconButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llSearchTopLayout = llSearchTopLayout;
    this.topLocationLabel = topLocationLabel;
    this.ivLocationListArrow = ivLocationListArrow;
    this.secondLocationLayout = secondLocationLayout;
    this.secondLocationLabel = secondLocationLabel;
    this.tvTaiwanButton = tvTaiwanButton;
    this.tvAbroadButton = tvAbroadButton;
    this.ivIconButton = ivIconButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to resolve against.
   */
  @NonNull
  public static LocationFilterSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root. addView then attaches the
   * root only when requested, which requires a non-null parent.
   */
  @NonNull
  public static LocationFilterSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_filter_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run contentLayout, llSearchTopLayout, topLocationLabel, ivLocationListArrow,
   * secondLocationLayout, secondLocationLabel, tvTaiwanButton, tvAbroadButton, ivIconButton.
   * Example: if the first six are found and tvTaiwanButton is not, the seventh lookup breaks with
   * id at R.id.tvTaiwanButton, the last two are never searched, and the message names
   * tvTaiwanButton.
   */
  @NonNull
  public static LocationFilterSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llSearchTopLayout;
      LinearLayout llSearchTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTopLayout == null) {
        break missingId;
      }

      id = R.id.topLocationLabel;
      TextView topLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLocationLabel == null) {
        break missingId;
      }

      id = R.id.ivLocationListArrow;
      ImageView ivLocationListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationListArrow == null) {
        break missingId;
      }

      id = R.id.secondLocationLayout;
      LinearLayout secondLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLocationLayout == null) {
        break missingId;
      }

      id = R.id.secondLocationLabel;
      TextView secondLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvTaiwanButton;
      TextView tvTaiwanButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiwanButton == null) {
        break missingId;
      }

      id = R.id.tvAbroadButton;
      TextView tvAbroadButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAbroadButton == null) {
        break missingId;
      }

      id = R.id.ivIconButton;
      ImageView ivIconButton = ViewBindings.findChildViewById(rootView, id);
      if (ivIconButton == null) {
        break missingId;
      }

      // All nine references are non-null here; the cast of rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LocationFilterSheetFragmentBinding((ConstraintLayout) rootView, contentLayout, llSearchTopLayout, topLocationLabel, ivLocationListArrow, secondLocationLayout, secondLocationLabel, tvTaiwanButton, tvAbroadButton, ivIconButton);
    }
    // Resolves the numeric id kept from the failed lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
