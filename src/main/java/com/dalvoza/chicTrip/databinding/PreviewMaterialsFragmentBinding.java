/*
 * Inflates the preview_materials_fragment layout and holds its ConstraintLayout root, an inner
 * ConstraintLayout, a PreviewMaterialsAppBarView, a ViewPager2 and two MaterialButtons. bind looks
 * up the five children in order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException with the missing id's name. The app bar is exposed as the custom
 * view class itself, not as a nested binding object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.ViewGroup.AppBarView.PreviewMaterialsAppBarView;
import com.google.android.material.button.MaterialButton;

public final class PreviewMaterialsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a child layout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Held as the custom view type. This class does not bind any of that view's inner children.
   */
  @NonNull
  public final PreviewMaterialsAppBarView previewMaterialsAppBarView;

  /**
   * Only the reference is held. No adapter or page is set on the pager here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * backButton and moreButton are MaterialButtons from R.id.backButton and R.id.moreButton.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton moreButton;

  private PreviewMaterialsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootConstraintLayout, @NonNull PreviewMaterialsAppBarView previewMaterialsAppBarView, @NonNull ViewPager2 viewPager, @NonNull MaterialButton backButton, @NonNull MaterialButton moreButton) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.previewMaterialsAppBarView = previewMaterialsAppBarView;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root give no LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. Attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.preview_materials_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewMaterialsFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id in progress so the exception can name the view that was absent.
    int id;
    missingId: {
      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.previewMaterialsAppBarView;
      // The generic lookup casts to PreviewMaterialsAppBarView at this assignment. The layout must
      // declare that class, or a subclass, under this id, or a ClassCastException is thrown.
      PreviewMaterialsAppBarView previewMaterialsAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (previewMaterialsAppBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout. It runs only
      // after all five lookups succeed.
      return new PreviewMaterialsFragmentBinding((ConstraintLayout) rootView, rootConstraintLayout, previewMaterialsAppBarView, viewPager, backButton, moreButton);
    }
    // Reached only after a break. It converts the missing id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
