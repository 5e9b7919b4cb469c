/*
 * Ties the expert_itinerary_bottom_option_bar_view layout to its root and five children. inflate
 * creates the views, optionally adds the root to a parent, and always finishes in bind. bind
 * fetches primaryAction, emojiIcon, emojiName, emojiImageView and emojiTextView in that order and
 * hands them to the private constructor; a missing one stops the search and raises
 * NullPointerException with its resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

public final class ExpertItineraryBottomOptionBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the lookup accepts whatever widget type holds this id.
   */
  @NonNull
  public final View primaryAction;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView emojiName;

  @NonNull
  public final ImageView emojiImageView;

  @NonNull
  public final TextView emojiTextView;

  private ExpertItineraryBottomOptionBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull View primaryAction, @NonNull ImageView emojiIcon, @NonNull TextView emojiName, @NonNull ImageView emojiImageView, @NonNull TextView emojiTextView) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.emojiIcon = emojiIcon;
    this.emojiName = emojiName;
    this.emojiImageView = emojiImageView;
    this.emojiTextView = emojiTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItineraryBottomOptionBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() in a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItineraryBottomOptionBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value while the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.expert_itinerary_bottom_option_bar_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItineraryBottomOptionBarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was not found; views after it are never searched.
    missingId: {
      id = R.id.primaryAction;
      View primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.emojiIcon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.emojiName;
      TextView emojiName = ViewBindings.findChildViewById(rootView, id);
      if (emojiName == null) {
        break missingId;
      }

      id = R.id.emojiImageView;
      ImageView emojiImageView = ViewBindings.findChildViewById(rootView, id);
      if (emojiImageView == null) {
        break missingId;
      }

      id = R.id.emojiTextView;
      TextView emojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextView == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ExpertItineraryBottomOptionBarViewBinding((ConstraintLayout) rootView, primaryAction, emojiIcon, emojiName, emojiImageView, emojiTextView);
    }
    // getResourceName resolves the id through the root's Resources to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
