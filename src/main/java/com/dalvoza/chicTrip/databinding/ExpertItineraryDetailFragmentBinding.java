package com.dalvoza.chicTrip.databinding;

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

/**
 * Binding for the expert itinerary detail screen. No inflate method is defined here, so the caller
 * supplies every view and none may be null.
 */
public final class ExpertItineraryDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView badgeImage;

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

  @NonNull
  public final RecyclerView itemList;

  /**
   * Declared apart from rootView and set from its own argument. getRoot always returns rootView,
   * never this field.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinator;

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
   * Parameter order differs from field order, and many parameters share a type: four
   * ShapeableImageView, three ConstraintLayout, three MaterialTextView, two FloatingActionButton,
   * two View and two CoordinatorLayout. Swapping a pair still compiles, so match each argument to
   * its parameter name.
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
}
