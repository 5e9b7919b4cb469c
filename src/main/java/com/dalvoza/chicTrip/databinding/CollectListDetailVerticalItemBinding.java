/*
 * Exposes the views of collect_list_detail_vertical_item: a card, a thumbnail, title and subtitle
 * texts, three buttons and two views checked only by id. bind looks them up in alphabetical order
 * of id and stops at the first missing one with a NullPointerException. inflate works unattached,
 * optionally adds the root to parent, then calls bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of collect_list_detail_vertical_item and the views its callers use.
 */
public final class CollectListDetailVerticalItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView;

  /**
   * Typed as View, so any view class carrying this id is accepted; selectedBadge works the same
   * way.
   */
  public final View checkIndicator;

  public final MaterialButton dismissButton;

  public final MaterialButton moreButton;

  public final MaterialButton selectButton;

  public final View selectedBadge;

  public final MaterialTextView subtitleView;

  public final ShapeableImageView thumbnail;

  public final MaterialTextView titleView;

  /**
   * Three MaterialButton parameters sit next to each other, so swapping dismissButton, moreButton
   * and selectButton compiles but wires each field to another button; bind passes them in this
   * order.
   */
  public CollectListDetailVerticalItemBinding(ConstraintLayout rootView, MaterialCardView cardView, View checkIndicator, MaterialButton dismissButton, MaterialButton moreButton, MaterialButton selectButton, View selectedBadge, MaterialTextView subtitleView, ShapeableImageView thumbnail, MaterialTextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkIndicator = checkIndicator;
    this.dismissButton = dismissButton;
    this.moreButton = moreButton;
    this.selectButton = selectButton;
    this.selectedBadge = selectedBadge;
    this.subtitleView = subtitleView;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of collect_list_detail_vertical_item in rootView; throws NullPointerException naming the first one missing. */
  public static CollectListDetailVerticalItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // In a layout without selectButton, cardView through moreButton are found and the message
    // names selectButton; checkIndicator and selectedBadge never fail on type since they are plain
    // View.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.checkIndicator;
      View checkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkIndicator == null) {
        break missingId;
      }
      id = R.id.dismissButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }
      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }
      id = R.id.selectedBadge;
      View selectedBadge = ViewBindings.findChildViewById(rootView, id);
      if (selectedBadge == null) {
        break missingId;
      }
      id = R.id.subtitleView;
      MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The root is cast only here, after all nine children are found.
      return new CollectListDetailVerticalItemBinding((ConstraintLayout) rootView, cardView, checkIndicator, dismissButton, moreButton, selectButton, selectedBadge, subtitleView, thumbnail, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must be non-null when attachToParent is true; the root is attached before bind, so it
   * stays attached if bind throws.
   */
  public static CollectListDetailVerticalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_detail_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
