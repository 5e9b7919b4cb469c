/*
 * Wraps an inflated transit_recommend_filter_fragment layout as typed references to its root and
 * thirteen child views. These are four option rows (recommended, cheapest, fastest, minimum
 * transfers), each made of a container, a check image and a title, plus a confirm button. The
 * inflate overloads build the view tree and pass its root to bind. bind finds every required child
 * by id and fails with a NullPointerException naming the first one it cannot find. The fields are
 * set once in the private constructor, which only bind calls, and the object keeps no other state,
 * such as which option is chosen.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransitRecommendFilterFragmentBinding implements DialogViewBinding {
  /**
   * Private; callers reach the top-level layout only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each option row has three fields in the same pattern: container layout, check image, title
   * text. The rows come in the order recommended, cheapest, fastest, minimum transfers, both here
   * and in bind's lookup order.
   */
  @NonNull
  public final ConstraintLayout recommendedConstraintLayout;

  @NonNull
  public final ShapeableImageView recommendedCheckBoxImageView;

  @NonNull
  public final MaterialTextView recommendedTitleTextView;

  @NonNull
  public final ConstraintLayout cheapestConstraintLayout;

  @NonNull
  public final ShapeableImageView cheapestCheckBoxImageView;

  @NonNull
  public final MaterialTextView cheapestTitleTextView;

  @NonNull
  public final ConstraintLayout fastestConstraintLayout;

  @NonNull
  public final ShapeableImageView fastestCheckBoxImageView;

  @NonNull
  public final MaterialTextView fastestTitleTextView;

  @NonNull
  public final ConstraintLayout minimumTransfersConstraintLayout;

  @NonNull
  public final ShapeableImageView minimumTransfersCheckBoxImageView;

  @NonNull
  public final MaterialTextView minimumTransfersTitleTextView;

  /**
   * The only button in this binding; bind looks it up last, so it is named in a failure only when
   * all twelve option views were found.
   */
  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private TransitRecommendFilterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout recommendedConstraintLayout, @NonNull ShapeableImageView recommendedCheckBoxImageView, @NonNull MaterialTextView recommendedTitleTextView, @NonNull ConstraintLayout cheapestConstraintLayout, @NonNull ShapeableImageView cheapestCheckBoxImageView, @NonNull MaterialTextView cheapestTitleTextView, @NonNull ConstraintLayout fastestConstraintLayout, @NonNull ShapeableImageView fastestCheckBoxImageView, @NonNull MaterialTextView fastestTitleTextView, @NonNull ConstraintLayout minimumTransfersConstraintLayout, @NonNull ShapeableImageView minimumTransfersCheckBoxImageView, @NonNull MaterialTextView minimumTransfersTitleTextView, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.recommendedConstraintLayout = recommendedConstraintLayout;
    this.recommendedCheckBoxImageView = recommendedCheckBoxImageView;
    this.recommendedTitleTextView = recommendedTitleTextView;
    this.cheapestConstraintLayout = cheapestConstraintLayout;
    this.cheapestCheckBoxImageView = cheapestCheckBoxImageView;
    this.cheapestTitleTextView = cheapestTitleTextView;
    this.fastestConstraintLayout = fastestConstraintLayout;
    this.fastestCheckBoxImageView = fastestCheckBoxImageView;
    this.fastestTitleTextView = fastestTitleTextView;
    this.minimumTransfersConstraintLayout = minimumTransfersConstraintLayout;
    this.minimumTransfersCheckBoxImageView = minimumTransfersCheckBoxImageView;
    this.minimumTransfersTitleTextView = minimumTransfersTitleTextView;
    this.confirmButton = confirmButton;
  }

  /**
   * Returns the view that was passed to bind, now typed as a ConstraintLayout because bind cast
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout attributes are dropped and the view is not attached.
   */
  @NonNull
  public static TransitRecommendFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitRecommendFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated layout itself rather than
    // parent, while a non-null parent still gives the inflater layout params of its type. When
    // attachToParent is true the view is added by hand afterwards, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.transit_recommend_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in declaration order; the labeled block lets any miss jump straight
   * to the error path with id still holding the id that failed. For example, if both
   * cheapestTitleTextView and confirmButton are absent, lookup stops at cheapestTitleTextView and
   * the message names only that one.
   */
  @NonNull
  public static TransitRecommendFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id must be assigned before each lookup, because the code after the block reads it to name
      // the failure.
      id = R.id.recommendedConstraintLayout;
      // findChildViewById searches the root's children and their descendants, never rootView
      // itself, and returns null when nothing carries the id. Its result is cast to the declared
      // type, so a view of another class at this id fails with a ClassCastException instead.
      ConstraintLayout recommendedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recommendedCheckBoxImageView;
      ShapeableImageView recommendedCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.recommendedTitleTextView;
      MaterialTextView recommendedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitleTextView == null) {
        break missingId;
      }

      id = R.id.cheapestConstraintLayout;
      ConstraintLayout cheapestConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cheapestConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cheapestCheckBoxImageView;
      ShapeableImageView cheapestCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (cheapestCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.cheapestTitleTextView;
      MaterialTextView cheapestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cheapestTitleTextView == null) {
        break missingId;
      }

      id = R.id.fastestConstraintLayout;
      ConstraintLayout fastestConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastestConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fastestCheckBoxImageView;
      ShapeableImageView fastestCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (fastestCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.fastestTitleTextView;
      MaterialTextView fastestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastestTitleTextView == null) {
        break missingId;
      }

      id = R.id.minimumTransfersConstraintLayout;
      ConstraintLayout minimumTransfersConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (minimumTransfersConstraintLayout == null) {
        break missingId;
      }

      id = R.id.minimumTransfersCheckBoxImageView;
      ShapeableImageView minimumTransfersCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (minimumTransfersCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.minimumTransfersTitleTextView;
      MaterialTextView minimumTransfersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimumTransfersTitleTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout raises a ClassCastException rather than the missing-view error.
      return new TransitRecommendFilterFragmentBinding((ConstraintLayout) rootView, recommendedConstraintLayout, recommendedCheckBoxImageView, recommendedTitleTextView, cheapestConstraintLayout, cheapestCheckBoxImageView, cheapestTitleTextView, fastestConstraintLayout, fastestCheckBoxImageView, fastestTitleTextView, minimumTransfersConstraintLayout, minimumTransfersCheckBoxImageView, minimumTransfersTitleTextView, confirmButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which layout id is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
