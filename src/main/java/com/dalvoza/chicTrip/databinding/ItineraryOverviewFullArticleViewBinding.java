/*
 * Wraps the itinerary_overview_full_article_view layout, exposing a MaterialCardView, two
 * TextViews and an ImageView found under a ConstraintLayout root. Instances come from inflate,
 * which builds the tree and calls bind, or from bind on an existing root. bind checks each id in
 * turn and throws on the first missing one, so callers can use every field without null checks.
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

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItineraryOverviewFullArticleViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final ImageView imageView;

  private ItineraryOverviewFullArticleViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView, @NonNull TextView titleTextView, @NonNull TextView subTitleTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.subTitleTextView = subTitleTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryOverviewFullArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryOverviewFullArticleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the result is the new root; parent, when non-null, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.itinerary_overview_full_article_view, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryOverviewFullArticleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      // The generic lookup is cast to MaterialCardView on assignment, so a different widget under
      // this id throws ClassCastException rather than the missing-view error.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new ItineraryOverviewFullArticleViewBinding((ConstraintLayout) rootView, cardView, titleTextView, subTitleTextView, imageView);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
