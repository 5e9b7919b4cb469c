/*
 * Holds typed references to the views of the forum_item layout: the root ConstraintLayout plus
 * avatar, name, time, message, like-count and option views. Both inflate methods end in bind,
 * which can also take a view inflated elsewhere. bind finds each child by id in field order and
 * passes them to the private constructor, so every reference is set once and is non-null.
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
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.LikeCountView;

public final class ForumItemBinding implements DialogViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LikeCountView likeCountView;

  @NonNull
  public final ImageView optionImage;

  private ForumItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView messageText, @NonNull LikeCountView likeCountView, @NonNull ImageView optionImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.likeCountView = likeCountView;
    this.optionImage = optionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that root is always the item view itself, which bind needs;
    // with attachment the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.forum_item, parent, false);
    // A true flag requires a non-null parent; the one-argument inflate passes null with false and
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; with the avatar found but no nameText, the exception names the nameText resource.
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.likeCountView;
      LikeCountView likeCountView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountView == null) {
        break missingId;
      }

      id = R.id.optionImage;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      return new ForumItemBinding((ConstraintLayout) rootView, avatarImage, nameText, timeText, messageText, likeCountView, optionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
