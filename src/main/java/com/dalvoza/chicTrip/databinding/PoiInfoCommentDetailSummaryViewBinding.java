/*
 * Binds poi_info_comment_detail_summary_view, a ConstraintLayout holding three dividers, a
 * recycler view, five progress bars, a CustomRatingBar, three texts and a write-comment button.
 * Both inflate overloads end in bind, and bind is the only code that calls the private
 * constructor. Every instance therefore has all fourteen children checked as non-null first.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar;

public final class PoiInfoCommentDetailSummaryViewBinding implements DialogViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * progressBar1 to progressBar5 are looked up in ascending order, so if several are missing, the
   * lowest-numbered one is named.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final MaterialTextView averageScoreText;

  @NonNull
  public final MaterialTextView totalCountText;

  @NonNull
  public final MaterialTextView ratingLabelText;

  @NonNull
  public final MaterialButton writeCommentButton;

  @NonNull
  public final View thinDivider;

  /**
   * The constructor does no null checks of its own and relies on bind having found every view.
   */
  private PoiInfoCommentDetailSummaryViewBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4, @NonNull ProgressBar progressBar5, @NonNull CustomRatingBar ratingBar, @NonNull View footerDivider, @NonNull MaterialTextView averageScoreText, @NonNull MaterialTextView totalCountText, @NonNull MaterialTextView ratingLabelText, @NonNull MaterialButton writeCommentButton, @NonNull View thinDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.recyclerView = recyclerView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.ratingBar = ratingBar;
    this.footerDivider = footerDivider;
    this.averageScoreText = averageScoreText;
    this.totalCountText = totalCountText;
    this.ratingLabelText = ratingLabelText;
    this.writeCommentButton = writeCommentButton;
    this.thinDivider = thinDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoCommentDetailSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached view: with a null parent and no attach, the root is inflated
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoCommentDetailSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is @Nullable, but addView below needs it to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.poi_info_comment_detail_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoCommentDetailSummaryViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed. For example, if only
    // ratingLabelText is absent, the first eleven lookups pass and the message names it.
    int id;
    missingId: {
      // findChildViewById searches only below the root and returns null when rootView is not a
      // ViewGroup, so a wrong root stops at this first lookup.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.averageScoreText;
      MaterialTextView averageScoreText = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreText == null) {
        break missingId;
      }

      id = R.id.totalCountText;
      MaterialTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.ratingLabelText;
      MaterialTextView ratingLabelText = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelText == null) {
        break missingId;
      }

      id = R.id.writeCommentButton;
      MaterialButton writeCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentButton == null) {
        break missingId;
      }

      id = R.id.thinDivider;
      View thinDivider = ViewBindings.findChildViewById(rootView, id);
      if (thinDivider == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found. The root is cast to ConstraintLayout last,
      // so a different root type throws ClassCastException instead of the missing-view error.
      return new PoiInfoCommentDetailSummaryViewBinding((ConstraintLayout) rootView, topDivider, recyclerView, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, ratingBar, footerDivider, averageScoreText, totalCountText, ratingLabelText, writeCommentButton, thinDivider);
    }
    // getResourceName gives the id's full name in package:type/entry form, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
