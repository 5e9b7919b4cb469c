/*
 * Wraps a layout whose root is itself a MaterialTextView, so the binding's one text view and its
 * root are the same object.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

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

  /** expert_itinerary_reactions_score_button holds no required child, so any view of the root type binds. */
  public static ExpertItineraryReactionsScoreButtonBinding bind(View rootView) {
    // The same view fills both rootView and scoreText. A root of any other type throws
    // ClassCastException at the first cast.
    return new ExpertItineraryReactionsScoreButtonBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
  }
}
