/*
 * Binds the share scroller card layout: it holds final references to the count text, the owner
 * badge and label, the avatar, the name, and the permission container with its selected icon and
 * text. inflate creates the tree and passes it to bind. bind looks up all eight children in a
 * fixed order and either builds the binding or throws for the first id it cannot find. getRoot
 * returns the card's root ConstraintLayout for adding to a parent.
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
import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelScheduleShareScrollerCardBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countInfoText;

  @NonNull
  public final ImageView ownerBadgeImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ownerLabelText;

  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final ImageView permissionSelectedImage;

  @NonNull
  public final TextView permissionText;

  private TravelScheduleShareScrollerCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countInfoText, @NonNull ImageView ownerBadgeImage, @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText, @NonNull TextView ownerLabelText, @NonNull ConstraintLayout permissionLayout, @NonNull ImageView permissionSelectedImage, @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.countInfoText = countInfoText;
    this.ownerBadgeImage = ownerBadgeImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ownerLabelText = ownerLabelText;
    this.permissionLayout = permissionLayout;
    this.permissionSelectedImage = permissionSelectedImage;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelScheduleShareScrollerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params must be set by whoever
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelScheduleShareScrollerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_schedule_share_scroller_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleShareScrollerCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from countInfoText to permissionText. If several ids are missing, the error
    // names whichever comes first in this order, not every missing view.
    missingId: {
      id = R.id.countInfoText;
      TextView countInfoText = ViewBindings.findChildViewById(rootView, id);
      if (countInfoText == null) {
        break missingId;
      }

      id = R.id.ownerBadgeImage;
      ImageView ownerBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgeImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // The view's type comes from the variable it is assigned to. If the layout holds another
      // view type under this id, the assignment throws ClassCastException instead of reaching the
      // missing-id path.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ownerLabelText;
      TextView ownerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabelText == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      ConstraintLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionSelectedImage;
      ImageView permissionSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionSelectedImage == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. The root itself is
      // not searched by the lookups above.
      return new TravelScheduleShareScrollerCardBinding((ConstraintLayout) rootView, countInfoText, ownerBadgeImage, avatarImage, nameText, ownerLabelText, permissionLayout, permissionSelectedImage, permissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
