/*
 * Binds exclusive_itineraries_item to eight final view fields: four image views and four text
 * views. Some fields have similar names, such as ivCover and coverImageView or tvExpertName and
 * expertNameTextView. bind requires every one of them, so a layout lacking either member of such a
 * pair fails to bind. inflate builds the view tree and delegates to bind, which checks the IDs in
 * declaration order and throws a NullPointerException naming the first absent one. The returned
 * object only holds references; it sets no content on the views.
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

public final class ExclusiveItinerariesItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and assigned once, so each field always points at the view found in the tree passed to
   * bind.
   */
  @NonNull
  public final ImageView ivExpertPhoto;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView expertNameTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView expertPhotoImageView;

  @NonNull
  public final TextView tvItineraryName;

  @NonNull
  public final ImageView ivCover;

  /**
   * Parameters follow the same order as bind's lookups; several share a type, so mistakes in order
   * compile silently.
   */
  private ExclusiveItinerariesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExpertPhoto, @NonNull TextView tvExpertName, @NonNull TextView nameTextView, @NonNull TextView expertNameTextView, @NonNull ImageView coverImageView, @NonNull ImageView expertPhotoImageView, @NonNull TextView tvItineraryName, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivExpertPhoto = ivExpertPhoto;
    this.tvExpertName = tvExpertName;
    this.nameTextView = nameTextView;
    this.expertNameTextView = expertNameTextView;
    this.coverImageView = coverImageView;
    this.expertPhotoImageView = expertPhotoImageView;
    this.tvItineraryName = tvItineraryName;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExclusiveItinerariesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExclusiveItinerariesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to give the root layout params at inflate time; the view is attached in
    // the next step, if requested.
    View root = inflater.inflate(R.layout.exclusive_itineraries_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveItinerariesItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set to that lookup's ID.
    // Example: if only ivCover is missing, the seven earlier lookups succeed and the message names
    // R.id.ivCover's resource name.
    missingId: {
      id = R.id.ivExpertPhoto;
      ImageView ivExpertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertPhoto == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.expertNameTextView;
      TextView expertNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (expertNameTextView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.expertPhotoImageView;
      ImageView expertPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (expertPhotoImageView == null) {
        break missingId;
      }

      id = R.id.tvItineraryName;
      TextView tvItineraryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryName == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new ExclusiveItinerariesItemBinding((ConstraintLayout) rootView, ivExpertPhoto, tvExpertName, nameTextView, expertNameTextView, coverImageView, expertPhotoImageView, tvItineraryName, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
