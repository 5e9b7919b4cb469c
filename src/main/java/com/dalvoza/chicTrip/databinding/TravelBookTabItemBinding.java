/*
 * Binds the travel_book_tab_item layout to typed fields: two TextViews, two ImageViews and an
 * inner ConstraintLayout under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind finds the five children by id in order and either returns the full binding or throws
 * for the first missing id. One field takes its view from an id whose name differs from the
 * field's name.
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

public final class TravelBookTabItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.nameText, not from an id named nameTextView.
   */
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Found by id below the root, so it is a descendant and not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  private TravelBookTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTextView, @NonNull ImageView iconImageView, @NonNull ConstraintLayout tagLayout, @NonNull TextView titleText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.iconImageView = iconImageView;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root. A requested attach is done
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_book_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookTabItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the missing view, and no lookups run after the first miss.
    missingId: {
      // The id here is nameText, so a missing view is reported under that name rather than under
      // nameTextView.
      id = R.id.nameText;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is cast last, and a root that is not a ConstraintLayout throws ClassCastException
      // only after all five children are found.
      return new TravelBookTabItemBinding((ConstraintLayout) rootView, nameTextView, iconImageView, tagLayout, titleText, iconImage);
    }
    // Example: if the nameText view is missing, this is the first check, the message ends with the
    // full name of R.id.nameText, and none of the other four ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
