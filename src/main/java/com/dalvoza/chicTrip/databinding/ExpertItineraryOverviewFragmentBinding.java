/*
 * Binds expert_itinerary_overview_fragment, whose SwipeRefreshLayout root holds a
 * NestedScrollView, a CircularRevealLinearLayout and seven app-specific section views, such as
 * article, forum, highlights and YouTube player. bind checks ten ids in order and throws a
 * NullPointerException at the first one missing. inflate inflates, attaches when asked, and then
 * calls bind. The root itself can carry the swipeRefreshLayout id, in which case rootView and
 * swipeRefreshLayout are the same object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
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

public final class ExpertItineraryOverviewFragmentBinding implements DialogViewBinding {
  /**
   * The layout root. bind throws ClassCastException at the end if the inflated root is not a
   * SwipeRefreshLayout.
   */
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

  @NonNull
  public final CircularRevealLinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ExpertItineraryOverviewPassingAreaView passingAreaView;

  @NonNull
  public final ExpertItineraryOverviewRelatedRecommendView relatedRecommendView;

  /**
   * Either the root itself or a SwipeRefreshLayout nested below it, depending on which view
   * carries the swipeRefreshLayout id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ExpertItineraryOverviewYoutubePlayerView youtubePlayerView;

  /**
   * Parameter order matches both the field order and bind's lookup order. No argument is checked.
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

  /** Finds each view of expert_itinerary_overview_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertItineraryOverviewFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // After a break, id still holds the resource id of the view that was not found, and the code
    // after the block names it in the exception.
    missingId: {
      id = R.id.articleView;
      ExpertItineraryOverviewArticleView articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }
      id = R.id.forumView;
      ExpertItineraryForumView forumView = ViewBindings.findChildViewById(rootView, id);
      if (forumView == null) {
        break missingId;
      }
      id = R.id.highlightsView;
      ExpertItineraryOverviewHighlightsView highlightsView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsView == null) {
        break missingId;
      }
      id = R.id.infoView;
      ExpertItineraryOverviewInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      CircularRevealLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.scrollView;
      // Found by id anywhere below the root. bind does not check that the section views sit inside
      // it.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.passingAreaView;
      ExpertItineraryOverviewPassingAreaView passingAreaView = ViewBindings.findChildViewById(rootView, id);
      if (passingAreaView == null) {
        break missingId;
      }
      id = R.id.relatedRecommendView;
      ExpertItineraryOverviewRelatedRecommendView relatedRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecommendView == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      // findChildViewById only searches below the root, so the root's own id is tested first. For
      // example, if the inflated root's id equals R.id.swipeRefreshLayout, rootView is used and
      // the null check below cannot fail. Otherwise a descendant with that id is sought.
      SwipeRefreshLayout swipeRefreshLayout = rootView.getId() == id ? (SwipeRefreshLayout) rootView : ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.youtubePlayerView;
      ExpertItineraryOverviewYoutubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }
      // rootView is cast to SwipeRefreshLayout even when swipeRefreshLayout was found below it, so
      // the root must be of that type in either case.
      return new ExpertItineraryOverviewFragmentBinding((SwipeRefreshLayout) rootView, articleView, forumView, highlightsView, infoView, contentLayout, scrollView, passingAreaView, relatedRecommendView, swipeRefreshLayout, youtubePlayerView);
    }
    // Built only after a break. The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertItineraryOverviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, because attaching is done below by hand. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.expert_itinerary_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }
}
