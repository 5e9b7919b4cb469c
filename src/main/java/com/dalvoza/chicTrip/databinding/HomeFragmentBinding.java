/*
 * Binds the home_fragment layout, exposing twenty-two child views plus the root ConstraintLayout.
 * The children include a SwipeRefreshLayout, a NestedScrollView, a LinearLayout, the app's own
 * section views, two HeaderView instances, a ComposeView and a number of image and plain views.
 * Both inflate methods end in bind, which can also wrap a view inflated elsewhere. bind looks the
 * children up by id in declaration order and stops at the first one missing; otherwise it passes
 * all of them to the private constructor, so every field of a returned instance is set and final.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.ExclusiveRecommendationView;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.HeaderView;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.LiveItineraryView;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.RalmeMexView;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.RecommendItineraryView;

public final class HomeFragmentBinding implements DialogViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; the constraintLayout field below is a
   * different view, a descendant found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Held as SwipeRefreshLayout, so the element under R.id.swipeRefreshLayout must be that AndroidX
   * class or a subclass; a mismatch surfaces as ClassCastException inside bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView messageButton;

  /**
   * headerView and stickyHeaderView are both HeaderView but are distinct instances found under
   * different ids, so a change made to one does not reach the other unless the caller applies it
   * to both.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LiveItineraryView liveItineraryView;

  @NonNull
  public final FrameLayout homeNewBanner;

  /**
   * A Jetpack Compose ComposeView, which hosts composable content inside this view hierarchy;
   * nothing here sets that content.
   */
  @NonNull
  public final ComposeView advertiseComposeView;

  @NonNull
  public final HeaderView stickyHeaderView;

  @NonNull
  public final RalmeMexView ralmeMexView;

  @NonNull
  public final RecommendItineraryView recommendItineraryView;

  @NonNull
  public final ExclusiveRecommendationView exclusiveRecommendationView;

  /**
   * anchorLayout and the views after it, except maruAImageView and ipImageView, are held as plain
   * Views; any narrower type needs a cast.
   */
  @NonNull
  public final View anchorLayout;

  @NonNull
  public final View bannerView;

  @NonNull
  public final View outBannerView;

  @NonNull
  public final ImageView maruAImageView;

  @NonNull
  public final ImageView ipImageView;

  @NonNull
  public final View ipContainer;

  @NonNull
  public final View ipAnchorView;

  @NonNull
  public final View headerBackgroundView;

  @NonNull
  public final View headerTitleView;

  /**
   * Twenty-three parameters in field order, several sharing a type: two HeaderViews, three
   * ImageViews, a child ConstraintLayout beside the root, and seven plain Views. The compiler
   * would accept those in swapped slots, so bind's argument order must match exactly.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout, @NonNull ImageView messageButton, @NonNull HeaderView headerView, @NonNull LiveItineraryView liveItineraryView, @NonNull FrameLayout homeNewBanner, @NonNull ComposeView advertiseComposeView, @NonNull HeaderView stickyHeaderView, @NonNull RalmeMexView ralmeMexView, @NonNull RecommendItineraryView recommendItineraryView, @NonNull ExclusiveRecommendationView exclusiveRecommendationView, @NonNull View anchorLayout, @NonNull View bannerView, @NonNull View outBannerView, @NonNull ImageView maruAImageView, @NonNull ImageView ipImageView, @NonNull View ipContainer, @NonNull View ipAnchorView, @NonNull View headerBackgroundView, @NonNull View headerTitleView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.messageButton = messageButton;
    this.headerView = headerView;
    this.liveItineraryView = liveItineraryView;
    this.homeNewBanner = homeNewBanner;
    this.advertiseComposeView = advertiseComposeView;
    this.stickyHeaderView = stickyHeaderView;
    this.ralmeMexView = ralmeMexView;
    this.recommendItineraryView = recommendItineraryView;
    this.exclusiveRecommendationView = exclusiveRecommendationView;
    this.anchorLayout = anchorLayout;
    this.bannerView = bannerView;
    this.outBannerView = outBannerView;
    this.maruAImageView = maruAImageView;
    this.ipImageView = ipImageView;
    this.ipContainer = ipContainer;
    this.ipAnchorView = ipAnchorView;
    this.headerBackgroundView = headerBackgroundView;
    this.headerTitleView = headerTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build the root's layout parameters from its layout_
   * attributes, which matters if the root is later added to a container by hand.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches here, so root is the home_fragment top view; attaching would make the
    // inflater return parent, which is not the view bind must search.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-two lookups run, each assigning id first; a break leaves id at the failing entry.
    // With everything present up to stickyHeaderView but ralmeMexView missing, the exception names
    // ralmeMexView and the eleven later lookups never run.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // this id must sit on a child view.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageButton;
      ImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.liveItineraryView;
      LiveItineraryView liveItineraryView = ViewBindings.findChildViewById(rootView, id);
      if (liveItineraryView == null) {
        break missingId;
      }

      id = R.id.homeNewBanner;
      FrameLayout homeNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeNewBanner == null) {
        break missingId;
      }

      id = R.id.advertiseComposeView;
      ComposeView advertiseComposeView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseComposeView == null) {
        break missingId;
      }

      id = R.id.stickyHeaderView;
      HeaderView stickyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderView == null) {
        break missingId;
      }

      id = R.id.ralmeMexView;
      RalmeMexView ralmeMexView = ViewBindings.findChildViewById(rootView, id);
      if (ralmeMexView == null) {
        break missingId;
      }

      id = R.id.recommendItineraryView;
      RecommendItineraryView recommendItineraryView = ViewBindings.findChildViewById(rootView, id);
      if (recommendItineraryView == null) {
        break missingId;
      }

      id = R.id.exclusiveRecommendationView;
      ExclusiveRecommendationView exclusiveRecommendationView = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveRecommendationView == null) {
        break missingId;
      }

      id = R.id.anchorLayout;
      View anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.outBannerView;
      View outBannerView = ViewBindings.findChildViewById(rootView, id);
      if (outBannerView == null) {
        break missingId;
      }

      id = R.id.maruAImageView;
      ImageView maruAImageView = ViewBindings.findChildViewById(rootView, id);
      if (maruAImageView == null) {
        break missingId;
      }

      id = R.id.ipImageView;
      ImageView ipImageView = ViewBindings.findChildViewById(rootView, id);
      if (ipImageView == null) {
        break missingId;
      }

      id = R.id.ipContainer;
      View ipContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipContainer == null) {
        break missingId;
      }

      id = R.id.ipAnchorView;
      View ipAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ipAnchorView == null) {
        break missingId;
      }

      id = R.id.headerBackgroundView;
      View headerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundView == null) {
        break missingId;
      }

      id = R.id.headerTitleView;
      View headerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView == null) {
        break missingId;
      }

      // Arguments go in constructor order; the root cast throws ClassCastException unless the top
      // element of the layout is a ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, constraintLayout, swipeRefreshLayout, scrollView, contentLayout, messageButton, headerView, liveItineraryView, homeNewBanner, advertiseComposeView, stickyHeaderView, ralmeMexView, recommendItineraryView, exclusiveRecommendationView, anchorLayout, bannerView, outBannerView, maruAImageView, ipImageView, ipContainer, ipAnchorView, headerBackgroundView, headerTitleView);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
