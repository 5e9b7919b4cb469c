/*
 * Binds the expert_itinerary_overview_article_view layout: a ConstraintLayout root with a card,
 * two text views and an image. inflate builds the tree and delegates to bind. bind searches the
 * root for articleCardView, articleNameTextView, articleContentTextView and articlePicView in that
 * order. The binding is built only when all four exist; otherwise a NullPointerException names the
 * first one missing.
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

public final class ExpertItineraryOverviewArticleViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a MaterialCardView; a view of another class with this id fails with ClassCastException
   * on assignment in bind.
   */
  @NonNull
  public final MaterialCardView articleCardView;

  @NonNull
  public final TextView articleNameTextView;

  @NonNull
  public final TextView articleContentTextView;

  @NonNull
  public final ImageView articlePicView;

  private ExpertItineraryOverviewArticleViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView articleCardView, @NonNull TextView articleNameTextView, @NonNull TextView articleContentTextView, @NonNull ImageView articlePicView) {
    this.rootView = rootView;
    this.articleCardView = articleCardView;
    this.articleNameTextView = articleNameTextView;
    this.articleContentTextView = articleContentTextView;
    this.articlePicView = articlePicView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItineraryOverviewArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without parent layout params; the caller is responsible for adding getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItineraryOverviewArticleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using attach false keeps the inflated root as the result, which bind expects, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.expert_itinerary_overview_article_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItineraryOverviewArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it still holds the id that failed.
    // Example: with articleContentTextView absent, the card and name views are found, then
    // dropped, and the message names articleContentTextView.
    missingId: {
      id = R.id.articleCardView;
      MaterialCardView articleCardView = ViewBindings.findChildViewById(rootView, id);
      if (articleCardView == null) {
        break missingId;
      }

      id = R.id.articleNameTextView;
      TextView articleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleNameTextView == null) {
        break missingId;
      }

      id = R.id.articleContentTextView;
      TextView articleContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleContentTextView == null) {
        break missingId;
      }

      id = R.id.articlePicView;
      ImageView articlePicView = ViewBindings.findChildViewById(rootView, id);
      if (articlePicView == null) {
        break missingId;
      }

      // All four lookups succeeded; casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new ExpertItineraryOverviewArticleViewBinding((ConstraintLayout) rootView, articleCardView, articleNameTextView, articleContentTextView, articlePicView);
    }
    // getResourceName maps the id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
