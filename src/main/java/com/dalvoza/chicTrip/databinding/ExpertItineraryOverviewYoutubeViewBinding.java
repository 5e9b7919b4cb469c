package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for the YouTube section. It holds the library's YouTubePlayerView next to its
 * ConstraintLayout root, and getRoot returns the root.
 */
public final class ExpertItineraryOverviewYoutubeViewBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
}
