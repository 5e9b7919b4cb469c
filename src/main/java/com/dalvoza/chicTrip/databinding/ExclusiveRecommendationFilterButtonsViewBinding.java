/*
 * Binds exclusive_recommendation_filter_buttons_view to two text views and a divider. inflate
 * produces the view tree and hands its root to bind. bind finds sortFilterTextView,
 * categoryFilterTextView and materialDivider in that order and builds the binding only if all
 * three exist. The divider is typed as plain View, so any view class under that ID satisfies its
 * lookup.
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

public final class ExclusiveRecommendationFilterButtonsViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sortFilterTextView;

  @NonNull
  public final TextView categoryFilterTextView;

  /**
   * Typed as View, so callers get only base View methods on it without a cast.
   */
  @NonNull
  public final View materialDivider;

  private ExclusiveRecommendationFilterButtonsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortFilterTextView, @NonNull TextView categoryFilterTextView, @NonNull View materialDivider) {
    this.rootView = rootView;
    this.sortFilterTextView = sortFilterTextView;
    this.categoryFilterTextView = categoryFilterTextView;
    this.materialDivider = materialDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExclusiveRecommendationFilterButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExclusiveRecommendationFilterButtonsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.exclusive_recommendation_filter_buttons_view, parent, false);
    // With a true flag, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveRecommendationFilterButtonsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the error path after the block names the missing view.
    // Example: a layout without categoryFilterTextView breaks out at the second check with id set
    // to its ID.
    missingId: {
      id = R.id.sortFilterTextView;
      TextView sortFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterTextView == null) {
        break missingId;
      }

      id = R.id.categoryFilterTextView;
      TextView categoryFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterTextView == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      View materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed.
      return new ExclusiveRecommendationFilterButtonsViewBinding((ConstraintLayout) rootView, sortFilterTextView, categoryFilterTextView, materialDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
