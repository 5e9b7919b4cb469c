/*
 * Binds one row of the comment sort list: a sort name label, a selected-state icon and a divider,
 * plus clickArea. bind finds the three children by ID and throws on the first one that is absent.
 * It then reuses the cast root for clickArea instead of looking it up by ID.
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

public final class PoiInfoCommentDetailCommentSortItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sortNameText;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final View divider;

  /**
   * The same object that getRoot returns, so listeners or state set through either reference act
   * on one view.
   */
  @NonNull
  public final ConstraintLayout clickArea;

  private PoiInfoCommentDetailCommentSortItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortNameText, @NonNull ImageView selectedIcon, @NonNull View divider, @NonNull ConstraintLayout clickArea) {
    this.rootView = rootView;
    this.sortNameText = sortNameText;
    this.selectedIcon = selectedIcon;
    this.divider = divider;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoCommentDetailCommentSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoCommentDetailCommentSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_comment_detail_comment_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoCommentDetailCommentSortItemBinding bind(@NonNull View rootView) {
    int id;
    // sortNameText, selectedIcon and divider are looked up in that order; the error message names
    // the first one not found.
    missingId: {
      id = R.id.sortNameText;
      TextView sortNameText = ViewBindings.findChildViewById(rootView, id);
      if (sortNameText == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // the row's root: CommentSortViewHolder takes it as its item view
      ConstraintLayout clickArea = (ConstraintLayout) rootView;

      // rootView is passed both as the root and as clickArea. findChildViewById checks only the
      // root's children and their subtrees, so a lookup could never return the root by its own ID.
      return new PoiInfoCommentDetailCommentSortItemBinding((ConstraintLayout) rootView, sortNameText, selectedIcon, divider, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
