/*
 * Binds emoji_reactions_animation_bar_view to final fields: a card, two nested ConstraintLayouts
 * and five numbered image and text views. The inflate overloads inflate the layout and hand the
 * root to bind, and bind may also be called on a root inflated elsewhere. bind resolves thirteen
 * children in a fixed order and stops at the first one it cannot find. It turns that ID into a
 * resource name for the thrown NullPointerException. Only when every lookup succeeds is the root
 * cast to ConstraintLayout and the binding built.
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

public final class EmojiReactionsAnimationBarViewBinding implements DialogViewBinding {
  /**
   * This is the inflated root itself, not a looked-up child, so it is held privately and returned
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The numbered image fields are not searched in numeric order: bind finds imageViewO1 before the
   * text views and imageViewO2 to imageViewO5 only after outerConstraintLayout.
   */
  @NonNull
  public final ImageView imageViewO1;

  @NonNull
  public final TextView textViewO1;

  @NonNull
  public final TextView textViewO2;

  @NonNull
  public final TextView textViewO3;

  @NonNull
  public final TextView textViewO4;

  @NonNull
  public final TextView textViewO5;

  @NonNull
  public final ConstraintLayout outerConstraintLayout;

  @NonNull
  public final ImageView imageViewO2;

  @NonNull
  public final ImageView imageViewO3;

  @NonNull
  public final ImageView imageViewO4;

  @NonNull
  public final ImageView imageViewO5;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * Several parameters share the type TextView or ImageView, so swapping arguments would still
   * compile; the order must match the parameter list.
   */
  private EmojiReactionsAnimationBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView, @NonNull ImageView imageViewO1, @NonNull TextView textViewO1, @NonNull TextView textViewO2, @NonNull TextView textViewO3, @NonNull TextView textViewO4, @NonNull TextView textViewO5, @NonNull ConstraintLayout outerConstraintLayout, @NonNull ImageView imageViewO2, @NonNull ImageView imageViewO3, @NonNull ImageView imageViewO4, @NonNull ImageView imageViewO5, @NonNull ConstraintLayout innerConstraintLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewO1 = imageViewO1;
    this.textViewO1 = textViewO1;
    this.textViewO2 = textViewO2;
    this.textViewO3 = textViewO3;
    this.textViewO4 = textViewO4;
    this.textViewO5 = textViewO5;
    this.outerConstraintLayout = outerConstraintLayout;
    this.imageViewO2 = imageViewO2;
    this.imageViewO3 = imageViewO3;
    this.imageViewO4 = imageViewO4;
    this.imageViewO5 = imageViewO5;
    this.innerConstraintLayout = innerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiReactionsAnimationBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root's own layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiReactionsAnimationBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build layout params here; attaching is left to the next step, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.emoji_reactions_animation_bar_view, parent, false);
    // A true flag with a null parent fails here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiReactionsAnimationBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so after a break the error path can name
    // the missing view.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewO1;
      ImageView imageViewO1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO1 == null) {
        break missingId;
      }

      id = R.id.textViewO1;
      TextView textViewO1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO1 == null) {
        break missingId;
      }

      id = R.id.textViewO2;
      TextView textViewO2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO2 == null) {
        break missingId;
      }

      id = R.id.textViewO3;
      TextView textViewO3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO3 == null) {
        break missingId;
      }

      id = R.id.textViewO4;
      TextView textViewO4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO4 == null) {
        break missingId;
      }

      id = R.id.textViewO5;
      TextView textViewO5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO5 == null) {
        break missingId;
      }

      // Example: if all five text views are present but outerConstraintLayout is not, the break
      // runs with id set to R.id.outerConstraintLayout, and imageViewO2 onward are never searched.
      id = R.id.outerConstraintLayout;
      ConstraintLayout outerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewO2;
      ImageView imageViewO2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO2 == null) {
        break missingId;
      }

      id = R.id.imageViewO3;
      ImageView imageViewO3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO3 == null) {
        break missingId;
      }

      id = R.id.imageViewO4;
      ImageView imageViewO4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO4 == null) {
        break missingId;
      }

      id = R.id.imageViewO5;
      ImageView imageViewO5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO5 == null) {
        break missingId;
      }

      id = R.id.innerConstraintLayout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new EmojiReactionsAnimationBarViewBinding((ConstraintLayout) rootView, cardView, imageViewO1, textViewO1, textViewO2, textViewO3, textViewO4, textViewO5, outerConstraintLayout, imageViewO2, imageViewO3, imageViewO4, imageViewO5, innerConstraintLayout);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
