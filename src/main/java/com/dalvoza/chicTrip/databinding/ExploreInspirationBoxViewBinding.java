/*
 * Connects the explore_inspiration_box_view layout to typed fields for its card, its Lottie
 * animation and its image view. The inflate methods build the view tree and then pass the root to
 * bind. Callers who already have an inflated root can call bind directly. Both paths end in the
 * same lookup, so an instance only exists once all three children were found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ExploreInspirationBoxViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView newImageView;

  private ExploreInspirationBoxViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card, @NonNull LottieAnimationView animation, @NonNull ImageView newImageView) {
    this.rootView = rootView;
    this.card = card;
    this.animation = animation;
    this.newImageView = newImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreInspirationBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreInspirationBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done here with addView, so bind always
    // receives the layout's own root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.explore_inspiration_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreInspirationBoxViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labelled block leaves id naming
    // the first view not found. For example, if card is found but animation is absent, id is
    // R.id.animation when control reaches the message below.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.newImageView;
      ImageView newImageView = ViewBindings.findChildViewById(rootView, id);
      if (newImageView == null) {
        break missingId;
      }

      return new ExploreInspirationBoxViewBinding((ConstraintLayout) rootView, card, animation, newImageView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
