package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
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

/**
 * Summary binding: five progress bars, a rating bar, three texts, two dividers and a list under a
 * ConstraintLayout root.
 */
public final class PoiInfoCommentDetailSummaryViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;
    public final View topDivider;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    public final ProgressBar progressBar4;
    public final ProgressBar progressBar5;
    public final CustomRatingBar ratingBar;
    public final View footerDivider;
    public final MaterialTextView averageScoreText;
    public final MaterialTextView totalCountText;
    public final MaterialTextView ratingLabelText;

    /**
     * Parameters follow field declaration order one-to-one. The five progress bars are positional,
     * so swapped arguments silently swap which bar each field refers to.
     */
    public PoiInfoCommentDetailSummaryViewBinding(ConstraintLayout rootView, View topDivider, RecyclerView recyclerView, ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5, CustomRatingBar ratingBar, View footerDivider, MaterialTextView averageScoreText, MaterialTextView totalCountText, MaterialTextView ratingLabelText) {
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
    }

    /**
     * Returns rootView; none of the child fields are returned here.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of poi_info_comment_detail_summary_view in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoCommentDetailSummaryViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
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
      return new PoiInfoCommentDetailSummaryViewBinding((ConstraintLayout) rootView, topDivider, recyclerView, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, ratingBar, footerDivider, averageScoreText, totalCountText, ratingLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PoiInfoCommentDetailSummaryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_comment_detail_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
