/*
 * Binds expert_itinerary_detail_fragment, a CoordinatorLayout screen with 26 required children,
 * among them an app bar, toolbar, tabs, a pager, a list, a fragment container and three
 * app-specific bar and button views. bind looks each id up below the root in a fixed order, which
 * differs from the constructor's parameter order, and throws at the first one missing. inflate
 * inflates the layout, adds it to parent when asked, and then calls bind. The constructor itself
 * checks nothing, so bind is what makes every field refer to a view actually found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryBottomOptionsBarView.ExpertItineraryBottomOptionsBarView;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryReactionsScoreButton.ExpertItineraryReactionsScoreButton;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryToolsBarView.ExpertItineraryToolsBarView;

public final class ExpertItineraryDetailFragmentBinding implements DialogViewBinding {
  /**
   * The layout's top CoordinatorLayout, returned by getRoot. bind casts the given view to this
   * type only after every lookup has succeeded.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView badgeImage;

  /**
   * One of two FloatingActionButtons in the layout, the other being scrollTopButton. Each comes
   * from its own id.
   */
  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExpertItineraryBottomOptionsBarView bottomOptionsBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final MaterialTextView dateText;

  /**
   * Typed only as View, like separatorView, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialCardView infoCard;

  /**
   * Held as found. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * A second CoordinatorLayout nested under rootView. findChildViewById never matches the root
   * itself, so this is always a different view from rootView.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinator;

  /**
   * Held as found, with no adapter set and no link to tabLayout made here.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final FloatingActionButton scrollTopButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ExpertItineraryReactionsScoreButton reactionsScoreButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ExpertItineraryToolsBarView toolsBar;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * The parameters follow neither the field order nor bind's lookup order. Many share a type, for
   * example avatarImage, coverImage, thumbImage and badgeImage are all ShapeableImageView, so
   * passing two of them in swapped positions still compiles and silently mislabels the views.
   */
  public ExpertItineraryDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout headerLayout,
      @NonNull ExpertItineraryBottomOptionsBarView bottomOptionsBar,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout mainCoordinator,
      @NonNull ShapeableImageView coverImage, @NonNull ShapeableImageView avatarImage,
      @NonNull View dividerView, @NonNull ConstraintLayout footerLayout,
      @NonNull ShapeableImageView thumbImage, @NonNull MaterialTextView titleText,
      @NonNull FloatingActionButton actionButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull MaterialButton primaryButton, @NonNull MaterialCardView infoCard,
      @NonNull ShapeableImageView badgeImage, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView dateText,
      @NonNull ExpertItineraryReactionsScoreButton reactionsScoreButton,
      @NonNull RecyclerView itemList, @NonNull View separatorView,
      @NonNull FloatingActionButton scrollTopButton, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ExpertItineraryToolsBarView toolsBar,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.bottomOptionsBar = bottomOptionsBar;
    this.contentLayout = contentLayout;
    this.mainCoordinator = mainCoordinator;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.fragmentContainer = fragmentContainer;
    this.primaryButton = primaryButton;
    this.infoCard = infoCard;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.reactionsScoreButton = reactionsScoreButton;
    this.itemList = itemList;
    this.separatorView = separatorView;
    this.scrollTopButton = scrollTopButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolsBar = toolsBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds each view of expert_itinerary_detail_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertItineraryDetailFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and leaves id on the missing view. The order
    // therefore decides which view is named: with both toolbar and pager absent, the message names
    // pager, which is checked first.
    missingId: {
      id = R.id.avatarImage;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment, not with the NullPointerException below.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.badgeImage;
      ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.actionButton;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.bottomOptionsBar;
      ExpertItineraryBottomOptionsBarView bottomOptionsBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionsBar == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }
      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.mainCoordinator;
      CoordinatorLayout mainCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinator == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.scrollTopButton;
      FloatingActionButton scrollTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopButton == null) {
        break missingId;
      }
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      id = R.id.reactionsScoreButton;
      ExpertItineraryReactionsScoreButton reactionsScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (reactionsScoreButton == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolsBar;
      ExpertItineraryToolsBarView toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      id = R.id.thumbImage;
      ShapeableImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // subtitleText is the last check, so it is named only when every other child exists. If
      // titleText were also missing, titleText would be named instead.
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Arguments go in constructor order, not lookup order. rootView is cast last, so a root that
      // is not a CoordinatorLayout fails with ClassCastException only after all 26 children are
      // found.
      return new ExpertItineraryDetailFragmentBinding((CoordinatorLayout) rootView, appBar, headerLayout, bottomOptionsBar, contentLayout, mainCoordinator, coverImage, avatarImage, dividerView, footerLayout, thumbImage, titleText, actionButton, fragmentContainer, primaryButton, infoCard, badgeImage, subtitleText, dateText, reactionsScoreButton, itemList, separatorView, scrollTopButton, tabLayout, toolbar, toolsBar, pager);
    }
    // Reached only through a break. The first missing id's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertItineraryDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only provides layout params. The add below
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.expert_itinerary_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing child throws with the root already attached
    // to parent.
    return bind(root);
  }
}
