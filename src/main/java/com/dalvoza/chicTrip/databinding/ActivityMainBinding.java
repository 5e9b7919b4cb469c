/*
 * Holds typed references to the activity_main layout. inflate inflates the layout and hands its
 * root to bind, which looks up each required child by id and either builds the binding or throws.
 * The FrameLayout root doubles as layoutContainer, and the nine looked-up children are the main
 * content with its ViewPager2 and bottom navigation, the splash views and a loading bar.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

/** Binding of activity_main.xml, the start screen: the Lottie splash over the tabs and the bottom navigation. */
public final class ActivityMainBinding implements DialogViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is the same object as layoutContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind passes the root view itself here, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout lottieView;

  @NonNull
  public final ImageView splashBackground;

  @NonNull
  public final View splashFade;

  @NonNull
  public final ConstraintLayout splashContainer;

  @NonNull
  public final LottieAnimationView splashLottie;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  /**
   * Private, so instances come only from bind, and only after all nine lookups have found their
   * view; no field is ever null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContainer, @NonNull LinearLayout contentView, @NonNull ViewPager2 viewPager, @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout lottieView, @NonNull ImageView splashBackground, @NonNull View splashFade, @NonNull ConstraintLayout splashContainer, @NonNull LottieAnimationView splashLottie, @NonNull ContentLoadingProgressBar loadingView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.contentView = contentView;
    this.viewPager = viewPager;
    this.bottomNav = bottomNav;
    this.lottieView = lottieView;
    this.splashBackground = splashBackground;
    this.splashFade = splashFade;
    this.splashContainer = splashContainer;
    this.splashLottie = splashLottie;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent to resolve its layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind gets the
    // layout's own root rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id always holds the one being tried, so the first miss breaks out
    // with id naming the missing view.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.lottieView;
      FrameLayout lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.splashBackground;
      ImageView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.splashFade;
      View splashFade = ViewBindings.findChildViewById(rootView, id);
      if (splashFade == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      ConstraintLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splashLottie;
      LottieAnimationView splashLottie = ViewBindings.findChildViewById(rootView, id);
      if (splashLottie == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout for both rootView and layoutContainer; a root of another
      // type fails here with ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, (FrameLayout) rootView, contentView, viewPager, bottomNav, lottieView, splashBackground, splashFade, splashContainer, splashLottie, loadingView);
    }
    // getResourceName gives the full package:id/name form, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
