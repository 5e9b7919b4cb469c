/*
 * Binds the travel_book_item_view layout to typed fields, so callers reach its six child views and
 * its root without looking them up by hand. inflate builds the view tree and passes it to bind.
 * bind finds each required child by resource id in a fixed order and builds the immutable binding
 * only after every lookup has succeeded; if any child is missing it throws rather than returning a
 * partial binding. The constructor is private, so bind is the only way to get an instance, and
 * getRoot returns the inflated ConstraintLayout.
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

public final class TravelBookItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaterialCardView bookCard;

  @NonNull
  public final View labelDivider;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final View labelBackground;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private TravelBookItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookNameText, @NonNull ImageView coverImage, @NonNull MaterialCardView bookCard, @NonNull View labelDivider, @NonNull ImageView editIcon, @NonNull View labelBackground, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bookNameText = bookNameText;
    this.coverImage = coverImage;
    this.bookCard = bookCard;
    this.labelDivider = labelDivider;
    this.editIcon = editIcon;
    this.labelBackground = labelBackground;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than the layout root. The parent is still passed so the root gets layout
    // params from it, and the add is done by hand below. If attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.travel_book_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this block with id
    // still naming the missing view, so lookups after the first miss never run.
    // ViewBindings.findChildViewById searches only below rootView, never rootView itself.
    missingId: {
      id = R.id.bookNameText;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.bookCard;
      MaterialCardView bookCard = ViewBindings.findChildViewById(rootView, id);
      if (bookCard == null) {
        break missingId;
      }

      id = R.id.labelDivider;
      View labelDivider = ViewBindings.findChildViewById(rootView, id);
      if (labelDivider == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.labelBackground;
      View labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      // This cast, and the one in the next statement, need the root to be a ConstraintLayout;
      // otherwise a ClassCastException is thrown here, after all six lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new TravelBookItemViewBinding((ConstraintLayout) rootView, bookNameText, coverImage, bookCard, labelDivider, editIcon, labelBackground, rootLayout);
    }
    // Example: if bookCard is absent, id still holds R.id.bookCard, and the message ends with that
    // resource's full name in package:id/bookCard form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
