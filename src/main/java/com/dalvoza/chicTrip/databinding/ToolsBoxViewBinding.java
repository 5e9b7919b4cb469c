/*
 * Binds the tools_box_view layout: a card, an image, two Lottie animation views and a text view,
 * all children of a ConstraintLayout root. inflate builds the tree from that layout and delegates
 * to bind, which resolves the five ids in order. The resulting instance holds final references
 * that are set once in the private constructor.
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
import com.airbnb.lottie.LottieAnimationView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ToolsBoxViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView newImageView;

  /**
   * Both icon and animation are LottieAnimationView. The assignment in bind fails with
   * ClassCastException if the view under either id is another class.
   */
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final LottieAnimationView animation;

  private ToolsBoxViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView newImageView, @NonNull LottieAnimationView icon, @NonNull TextView text, @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.card = card;
    this.newImageView = newImageView;
    this.icon = icon;
    this.text = text;
    this.animation = animation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, is used here only for layout parameters. Attachment happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tools_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsBoxViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same throw. For example, if card and newImageView exist
    // but icon does not, the message names R.id.icon and the text and animation lookups never run.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.newImageView;
      ImageView newImageView = ViewBindings.findChildViewById(rootView, id);
      if (newImageView == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      return new ToolsBoxViewBinding((ConstraintLayout) rootView, card, newImageView, icon, text, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
