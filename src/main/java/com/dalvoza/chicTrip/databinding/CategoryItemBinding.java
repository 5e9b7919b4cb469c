/*
 * Inflates category_item and binds eight required views under a ConstraintLayout root. They are
 * four image views, two text views and two nested ConstraintLayouts. bind checks them in
 * declaration order and throws NullPointerException naming the first id not found. The XML must
 * therefore carry both the prefixed ids, such as ivCategoryIcon and tvCategoryName, and the
 * unprefixed ones, such as categoryIcon and categoryName.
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

public final class CategoryItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Found with findChildViewById, which skips the root, so it must be a descendant; an id set only
   * on the root element would not be found.
   */
  @NonNull
  public final ConstraintLayout clCategoryItem;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  /**
   * Same rule as clCategoryItem: it must be a descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Eight views of three types. Arguments of equal type can be swapped without a compile error, so
   * the order must match the return in bind.
   */
  private CategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCategoryIcon, @NonNull ImageView ivAction, @NonNull TextView tvCategoryName, @NonNull ConstraintLayout clCategoryItem, @NonNull ImageView actionIcon, @NonNull ImageView categoryIcon, @NonNull TextView categoryName, @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivAction = ivAction;
    this.tvCategoryName = tvCategoryName;
    this.clCategoryItem = clCategoryItem;
    this.actionIcon = actionIcon;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // The first missing id wins. If both ivAction and categoryName are absent, the message names
    // ivAction, because it is checked second and the search stops there.
    int id;
    missingId: {
      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.clCategoryItem;
      ConstraintLayout clCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryItem == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The cast requires the item's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new CategoryItemBinding((ConstraintLayout) rootView, ivCategoryIcon, ivAction, tvCategoryName, clCategoryItem, actionIcon, categoryIcon, categoryName, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:id/name form of whichever id was being looked up at the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
