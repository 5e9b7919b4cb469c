/*
 * Stores the ConstraintLayout passed to its constructor and returns that same view from getRoot.
 * It does no inflation, lookup or check of its own.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of expert_collect_list_emoji_score_toast_message_view; its callers use no child view.
 */
public final class ExpertCollectListEmojiScoreToastMessageViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ExpertCollectListEmojiScoreToastMessageViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
