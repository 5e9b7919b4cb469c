/*
 * Binds the rate_answers_category_recycler_item_view layout to a TextView named categoryText and a
 * MaterialCardView named categoryCard under a ConstraintLayout root. bind looks both up and either
 * returns a binding or throws. inflate inflates the layout and then delegates to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class RateAnswersCategoryRecyclerItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryText;

  /**
   * Typed as MaterialCardView, so a view with this ID of another type fails its assignment in
   * bind.
   */
  @NonNull
  public final MaterialCardView categoryCard;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private RateAnswersCategoryRecyclerItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryText, @NonNull MaterialCardView categoryCard) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.categoryCard = categoryCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAnswersCategoryRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAnswersCategoryRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_answers_category_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAnswersCategoryRecyclerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // categoryText is checked before categoryCard; when both are absent, only categoryText appears
    // in the message.
    missingId: {
      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.categoryCard;
      MaterialCardView categoryCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryCard == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new RateAnswersCategoryRecyclerItemViewBinding((ConstraintLayout) rootView, categoryText, categoryCard);
    }
    // Only reached after a null lookup; the resource name identifies which of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
