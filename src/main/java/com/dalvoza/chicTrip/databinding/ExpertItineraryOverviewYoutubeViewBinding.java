/*
 * Binds expert_itinerary_overview_youtube_view, a ConstraintLayout root with one required
 * YouTubePlayerView. inflate inflates the layout, adds it to parent when asked, and passes it to
 * bind. bind throws a NullPointerException naming youTubePlayerView if no view below the root has
 * that id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ExpertItineraryOverviewYoutubeViewBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as found. Nothing here initialises the player or loads anything into it.
   */
  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  public ExpertItineraryOverviewYoutubeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds each view of expert_itinerary_overview_youtube_view in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertItineraryOverviewYoutubeViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout, but only after the player
      // view has been found.
      return new ExpertItineraryOverviewYoutubeViewBinding((ConstraintLayout) rootView, youTubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertItineraryOverviewYoutubeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.expert_itinerary_overview_youtube_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
