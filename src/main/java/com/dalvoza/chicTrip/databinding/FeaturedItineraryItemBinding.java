/*
 * Connects the featured_itinerary_item layout to typed fields: two images, three text views and
 * two card views, rooted in a ConstraintLayout. inflate builds the tree without letting the
 * inflater attach it, adds it to the parent on request, and passes the root to bind. bind looks up
 * all seven children by ID in a fixed order. It builds the instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class FeaturedItineraryItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expertNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView expertPhoto;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaterialCardView cardBackground;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final MaterialCardView cardArea;

  /**
   * Several parameters share a type: three TextViews (expertNameText, nameText, expertName) and
   * two MaterialCardViews (cardBackground, cardArea). Reordering the arguments in bind would
   * compile and silently bind fields to the wrong views, so the argument order must match this
   * parameter list.
   */
  private FeaturedItineraryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expertNameText, @NonNull TextView nameText, @NonNull ImageView expertPhoto, @NonNull ImageView coverImage, @NonNull MaterialCardView cardBackground, @NonNull TextView expertName, @NonNull MaterialCardView cardArea) {
    this.rootView = rootView;
    this.expertNameText = expertNameText;
    this.nameText = nameText;
    this.expertPhoto = expertPhoto;
    this.coverImage = coverImage;
    this.cardBackground = cardBackground;
    this.expertName = expertName;
    this.cardArea = cardArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItineraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView below, so bind always gets the layout's own root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.featured_itinerary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItineraryItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it at the first missing child. For
    // example, if the first four views resolve but cardBackground is absent, the message names
    // cardBackground and cardArea is never searched.
    missingId: {
      id = R.id.expertNameText;
      TextView expertNameText = ViewBindings.findChildViewById(rootView, id);
      if (expertNameText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.expertPhoto;
      ImageView expertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (expertPhoto == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      MaterialCardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // expertName and expertNameText are separate children with separate IDs, both typed
      // TextView.
      id = R.id.expertName;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.cardArea;
      MaterialCardView cardArea = ViewBindings.findChildViewById(rootView, id);
      if (cardArea == null) {
        break missingId;
      }

      return new FeaturedItineraryItemBinding((ConstraintLayout) rootView, expertNameText, nameText, expertPhoto, coverImage, cardBackground, expertName, cardArea);
    }
    // getResourceName supplies the package:type/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
