/*
 * Binds the recommend_itinerary_view layout to five children: a RecyclerView, a PageIndicatorView,
 * a title TextView, a FrameLayout container and a plain View found by the retry ID. bind resolves
 * them in that order against the given root and returns a binding whose fields are all non-null.
 * Otherwise it throws at the first missing view, with its resource name in the message. inflate
 * inflates the layout and passes the resulting root to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.IndicatorView.PageIndicatorView;

public final class RecommendItineraryViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recommendItineraryViewRecycler;

  /**
   * PageIndicatorView is an app-specific class; the view with this ID must be one, or a subclass,
   * or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PageIndicatorView recommendItineraryViewIndicator;

  @NonNull
  public final TextView recommendItineraryViewTitle;

  /**
   * Typed as FrameLayout, so the view with this ID must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout recommendItineraryViewContainer;

  /**
   * Kept as a plain View, so any view type with this ID passes the lookup. Callers need a cast for
   * widget-specific methods.
   */
  @NonNull
  public final View recommendItineraryViewRetry;

  /**
   * Called only from bind, after all five lookups have returned non-null views.
   */
  private RecommendItineraryViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recommendItineraryViewRecycler, @NonNull PageIndicatorView recommendItineraryViewIndicator, @NonNull TextView recommendItineraryViewTitle, @NonNull FrameLayout recommendItineraryViewContainer, @NonNull View recommendItineraryViewRetry) {
    this.rootView = rootView;
    this.recommendItineraryViewRecycler = recommendItineraryViewRecycler;
    this.recommendItineraryViewIndicator = recommendItineraryViewIndicator;
    this.recommendItineraryViewTitle = recommendItineraryViewTitle;
    this.recommendItineraryViewContainer = recommendItineraryViewContainer;
    this.recommendItineraryViewRetry = recommendItineraryViewRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItineraryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItineraryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, addView attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_itinerary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItineraryViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. If both the indicator and the title are
    // missing, the indicator is reported because it is checked first.
    missingId: {
      id = R.id.recommendItineraryViewRecycler;
      RecyclerView recommendItineraryViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendItineraryViewRecycler == null) {
        break missingId;
      }

      id = R.id.recommendItineraryViewIndicator;
      PageIndicatorView recommendItineraryViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recommendItineraryViewIndicator == null) {
        break missingId;
      }

      id = R.id.recommendItineraryViewTitle;
      TextView recommendItineraryViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendItineraryViewTitle == null) {
        break missingId;
      }

      id = R.id.recommendItineraryViewContainer;
      FrameLayout recommendItineraryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendItineraryViewContainer == null) {
        break missingId;
      }

      // The retry view is checked last, so its ID appears in the error only when the four views
      // before it were all found.
      id = R.id.recommendItineraryViewRetry;
      View recommendItineraryViewRetry = ViewBindings.findChildViewById(rootView, id);
      if (recommendItineraryViewRetry == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new RecommendItineraryViewBinding((ConstraintLayout) rootView, recommendItineraryViewRecycler, recommendItineraryViewIndicator, recommendItineraryViewTitle, recommendItineraryViewContainer, recommendItineraryViewRetry);
    }
    // id holds the failed lookup's ID; getResourceName turns it into the readable name used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
