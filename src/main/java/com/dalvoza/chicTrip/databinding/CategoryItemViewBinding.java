/*
 * Inflates category_item_view and binds eight required views under a ConstraintLayout root. They
 * are two MaterialCardViews, three text views and three image views. bind checks the ids in
 * declaration order and throws NullPointerException naming the first one absent, so the layout
 * must contain all eight.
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

public final class CategoryItemViewBinding implements DialogViewBinding {
  /**
   * The layout's top view, returned by getRoot; the cards are found beneath it, not as the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * One of two required MaterialCardView fields; both categoryCard and item must be present for
   * bind to succeed.
   */
  @NonNull
  public final MaterialCardView categoryCard;

  @NonNull
  public final MaterialCardView item;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Argument order must match the return in bind, since several parameters share the same view
   * type.
   */
  private CategoryItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName, @NonNull ImageView categoryIcon, @NonNull MaterialCardView categoryCard, @NonNull MaterialCardView item, @NonNull TextView title, @NonNull ImageView img, @NonNull TextView name, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryIcon = categoryIcon;
    this.categoryCard = categoryCard;
    this.item = item;
    this.title = title;
    this.img = img;
    this.name = name;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching is done afterwards by
    // hand.
    View root = inflater.inflate(R.layout.category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemViewBinding bind(@NonNull View rootView) {
    // If item is missing, categoryName, categoryIcon and categoryCard have already been found, id
    // is R.id.item at the break, and title, img, name and iconImageView are never checked.
    int id;
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryCard;
      MaterialCardView categoryCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryCard == null) {
        break missingId;
      }

      id = R.id.item;
      MaterialCardView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast needs the top element to be a
      // ConstraintLayout even though the cards sit inside it.
      return new CategoryItemViewBinding((ConstraintLayout) rootView, categoryName, categoryIcon, categoryCard, item, title, img, name, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
