/*
 * Binds itinerary_overview_youtube_player_view, whose layout must hold two YouTubePlayerView
 * children under separate ids. inflate creates the tree, and bind resolves both players, throwing
 * if either is absent, before storing them with the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds the root of itinerary_overview_youtube_player_view and the views its callers use.
 */
public final class ItineraryOverviewYoutubePlayerViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.playerView and a separate object from youTubePlayerView, since the two come
   * from different ids.
   */
  public final YouTubePlayerView playerView;

  public final YouTubePlayerView youTubePlayerView;

  public ItineraryOverviewYoutubePlayerViewBinding(ConstraintLayout rootView, YouTubePlayerView playerView, YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of itinerary_overview_youtube_player_view in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryOverviewYoutubePlayerViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.playerView;
      YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      // Both players are required: with playerView present but this one absent, the error names
      // youTubePlayerView.
      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }
      // The two players share a type, so their argument order must match the constructor's or the
      // fields swap silently.
      return new ItineraryOverviewYoutubePlayerViewBinding((ConstraintLayout) rootView, playerView, youTubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryOverviewYoutubePlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when attachToParent is
    // true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.itinerary_overview_youtube_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
