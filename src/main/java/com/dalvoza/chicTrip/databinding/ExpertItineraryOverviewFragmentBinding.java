package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ArticleView.ExpertItineraryOverviewArticleView;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.ForumView.ExpertItineraryForumView;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.HighlightsView.ExpertItineraryOverviewHighlightsView;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.InfoView.ExpertItineraryOverviewInfoView;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.PassingAreaView.ExpertItineraryOverviewPassingAreaView;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.RelatedRecommendView.ExpertItineraryOverviewRelatedRecommendView;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.YoutubePlayerView.ExpertItineraryOverviewYoutubePlayerView;

/**
 * Binding for the itinerary overview page, rooted at a SwipeRefreshLayout. The caller supplies the
 * views; no inflate method is defined here.
 */
public final class ExpertItineraryOverviewFragmentBinding implements DialogViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ExpertItineraryOverviewArticleView articleView;

  @NonNull
  public final ExpertItineraryForumView forumView;

  @NonNull
  public final ExpertItineraryOverviewHighlightsView highlightsView;

  @NonNull
  public final ExpertItineraryOverviewInfoView infoView;

  /**
   * Unlike the other bindings, the content container here is a CircularRevealLinearLayout, not a
   * ConstraintLayout.
   */
  @NonNull
  public final CircularRevealLinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ExpertItineraryOverviewPassingAreaView passingAreaView;

  @NonNull
  public final ExpertItineraryOverviewRelatedRecommendView relatedRecommendView;

  /**
   * Same type as rootView but filled from a separate argument. getRoot always returns rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ExpertItineraryOverviewYoutubePlayerView youtubePlayerView;

  /**
   * Each custom section view has its own type, so mixing those up fails to compile. rootView and
   * swipeRefreshLayout share a type, and a swap between them would compile unnoticed.
   */
  public ExpertItineraryOverviewFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExpertItineraryOverviewArticleView articleView,
      @NonNull ExpertItineraryForumView forumView,
      @NonNull ExpertItineraryOverviewHighlightsView highlightsView,
      @NonNull ExpertItineraryOverviewInfoView infoView,
      @NonNull CircularRevealLinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull ExpertItineraryOverviewPassingAreaView passingAreaView,
      @NonNull ExpertItineraryOverviewRelatedRecommendView relatedRecommendView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ExpertItineraryOverviewYoutubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.forumView = forumView;
    this.highlightsView = highlightsView;
    this.infoView = infoView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.passingAreaView = passingAreaView;
    this.relatedRecommendView = relatedRecommendView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
