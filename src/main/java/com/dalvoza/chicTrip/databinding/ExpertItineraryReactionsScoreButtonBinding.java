package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The root is itself a MaterialTextView, not a container. scoreText is set from its own argument,
 * and getRoot returns rootView.
 */
public final class ExpertItineraryReactionsScoreButtonBinding implements DialogViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView scoreText;

  public ExpertItineraryReactionsScoreButtonBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView scoreText) {
    this.rootView = rootView;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds each view of expert_itinerary_reactions_score_button in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertItineraryReactionsScoreButtonBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.scoreText;
      MaterialTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }
      return new ExpertItineraryReactionsScoreButtonBinding((MaterialTextView) rootView, scoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
