/*
 * Wraps the expert_itinerary_emoji_score_popup_window layout in fourteen typed view references
 * plus its ConstraintLayout root. Construction always runs through bind, whether the caller
 * inflates via either inflate overload or passes an existing root. bind looks up five image and
 * text pairs with suffixes O1 to O5, then sendButton, nameTextView and photoImageView. It builds
 * the binding only if every lookup succeeds, and otherwise reports the first absent id.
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
import com.google.android.material.button.MaterialButton;

public final class ExpertItineraryEmojiScorePopupWindowBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each imageViewO field pairs with the textViewO field of the same suffix; bind fetches each
   * pair image first, then text, from O1 up to O5.
   */
  @NonNull
  public final ImageView imageViewO1;

  @NonNull
  public final TextView textViewO1;

  @NonNull
  public final ImageView imageViewO2;

  @NonNull
  public final TextView textViewO2;

  @NonNull
  public final ImageView imageViewO3;

  @NonNull
  public final TextView textViewO3;

  @NonNull
  public final ImageView imageViewO4;

  @NonNull
  public final TextView textViewO4;

  @NonNull
  public final ImageView imageViewO5;

  @NonNull
  public final TextView textViewO5;

  /**
   * Must be a MaterialButton; a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView nameTextView;

  /**
   * The last view searched, so a failure here means all thirteen earlier lookups succeeded.
   */
  @NonNull
  public final ImageView photoImageView;

  private ExpertItineraryEmojiScorePopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewO1, @NonNull TextView textViewO1, @NonNull ImageView imageViewO2, @NonNull TextView textViewO2, @NonNull ImageView imageViewO3, @NonNull TextView textViewO3, @NonNull ImageView imageViewO4, @NonNull TextView textViewO4, @NonNull ImageView imageViewO5, @NonNull TextView textViewO5, @NonNull MaterialButton sendButton, @NonNull TextView nameTextView, @NonNull ImageView photoImageView) {
    this.rootView = rootView;
    this.imageViewO1 = imageViewO1;
    this.textViewO1 = textViewO1;
    this.imageViewO2 = imageViewO2;
    this.textViewO2 = textViewO2;
    this.imageViewO3 = imageViewO3;
    this.textViewO3 = textViewO3;
    this.imageViewO4 = imageViewO4;
    this.textViewO4 = textViewO4;
    this.imageViewO5 = imageViewO5;
    this.textViewO5 = textViewO5;
    this.sendButton = sendButton;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItineraryEmojiScorePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must attach getRoot() to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItineraryEmojiScorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, comes back for bind; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.expert_itinerary_emoji_score_popup_window, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItineraryEmojiScorePopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns its id, so a break carries the first missing id to the error
    // path. Example: if textViewO3 is absent, imageViewO1, textViewO1, imageViewO2, textViewO2 and
    // imageViewO3 are found and discarded, and the message names textViewO3; the later seven views
    // are never searched.
    missingId: {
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

      id = R.id.imageViewO2;
      ImageView imageViewO2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO2 == null) {
        break missingId;
      }

      id = R.id.textViewO2;
      TextView textViewO2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO2 == null) {
        break missingId;
      }

      id = R.id.imageViewO3;
      ImageView imageViewO3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO3 == null) {
        break missingId;
      }

      id = R.id.textViewO3;
      TextView textViewO3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO3 == null) {
        break missingId;
      }

      id = R.id.imageViewO4;
      ImageView imageViewO4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO4 == null) {
        break missingId;
      }

      id = R.id.textViewO4;
      TextView textViewO4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO4 == null) {
        break missingId;
      }

      id = R.id.imageViewO5;
      ImageView imageViewO5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewO5 == null) {
        break missingId;
      }

      id = R.id.textViewO5;
      TextView textViewO5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewO5 == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new ExpertItineraryEmojiScorePopupWindowBinding((ConstraintLayout) rootView, imageViewO1, textViewO1, imageViewO2, textViewO2, imageViewO3, textViewO3, imageViewO4, textViewO4, imageViewO5, textViewO5, sendButton, nameTextView, photoImageView);
    }
    // Reached only via break; getResourceName converts the stored numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
