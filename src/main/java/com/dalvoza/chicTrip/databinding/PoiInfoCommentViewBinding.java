package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar;

/**
 * Comment view binding with three nested ConstraintLayouts besides rootView; getRoot returns
 * rootView, not containerLayout, middleLayout or bottomLayout.
 */
public final class PoiInfoCommentViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout containerLayout;
    public final View firstDivider;
    public final View secondDivider;
    public final CustomRatingBar ratingBar;
    public final RecyclerView mediaList;
    public final ConstraintLayout middleLayout;
    public final View thirdDivider;
    public final ConstraintLayout bottomLayout;
    public final MaterialTextView contentText;
    public final MaterialTextView dateText;
    public final MaterialTextView likeText;
    public final MaterialTextView nameText;

    /**
     * Parameters follow field declaration order. The four MaterialTextView parameters share a
     * type, so passing them out of order still compiles.
     */
    public PoiInfoCommentViewBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, View firstDivider, View secondDivider, CustomRatingBar ratingBar, RecyclerView mediaList, ConstraintLayout middleLayout, View thirdDivider, ConstraintLayout bottomLayout, MaterialTextView contentText, MaterialTextView dateText, MaterialTextView likeText, MaterialTextView nameText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.ratingBar = ratingBar;
        this.mediaList = mediaList;
        this.middleLayout = middleLayout;
        this.thirdDivider = thirdDivider;
        this.bottomLayout = bottomLayout;
        this.contentText = contentText;
        this.dateText = dateText;
        this.likeText = likeText;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of poi_info_comment_view in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoCommentViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }
      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }
      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.mediaList;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }
      id = R.id.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }
      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.contentText;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.likeText;
      MaterialTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }
      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      return new PoiInfoCommentViewBinding((ConstraintLayout) rootView, containerLayout, firstDivider, secondDivider, ratingBar, mediaList, middleLayout, thirdDivider, bottomLayout, contentText, dateText, likeText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PoiInfoCommentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
