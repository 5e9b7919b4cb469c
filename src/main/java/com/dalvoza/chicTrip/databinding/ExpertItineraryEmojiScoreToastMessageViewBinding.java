package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of expert_itinerary_emoji_score_toast_message_view; its callers use no child view.
 */
public final class ExpertItineraryEmojiScoreToastMessageViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ExpertItineraryEmojiScoreToastMessageViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** expert_itinerary_emoji_score_toast_message_view holds no required child, so any view of the root type binds. */
  public static ExpertItineraryEmojiScoreToastMessageViewBinding bind(View rootView) {
    return new ExpertItineraryEmojiScoreToastMessageViewBinding((ConstraintLayout) rootView);
  }
}
