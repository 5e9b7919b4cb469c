/*
 * Holds the views of the ixvo_za_support_fragment layout: a ViewPager2, a MyAppBarView, a
 * TabLayout, an inner ConstraintLayout and a LottieAnimationView. Either inflate overload creates
 * the tree and passes its root to bind. bind resolves the five children by ID in that order and
 * constructs the binding only when all exist, so a missing view surfaces as a NullPointerException
 * naming its ID instead of as a null field.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import com.google.android.material.tabs.TabLayout;

public final class IxvoZaSupportFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MyAppBarView toolsBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found by ID among the root's children, so this is a ConstraintLayout nested inside rootView,
   * never rootView itself; findChildViewById does not match the root.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final LottieAnimationView animationView;

  private IxvoZaSupportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull MyAppBarView toolsBar, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout mainConstraintLayout, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.toolsBar = toolsBar;
    this.tabLayout = tabLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvoZaSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaSupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ixvo_za_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaSupportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // There are five lookups, each gated by a null check. The first one that fails decides the ID
    // in the message and skips the rest.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      MyAppBarView toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      // This is the last required view. If it is missing, the four views found above are dropped
      // and nothing is constructed.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new IxvoZaSupportFragmentBinding((ConstraintLayout) rootView, viewPager, toolsBar, tabLayout, mainConstraintLayout, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
