/*
 * Gives typed access to the children of the itinerary_list_item layout: two text views, an image,
 * an ItineraryMembersView and two MaterialButtons. inflate creates the layout and passes its root
 * to bind. bind looks up the six ids in declaration order and throws a NullPointerException naming
 * the first one it cannot find. Only a complete set produces an instance, whose getRoot returns
 * the root cast to ConstraintLayout.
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
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.ViewGrop.ItineraryMembersView.ItineraryMembersView;
import com.google.android.material.button.MaterialButton;

public final class ItineraryListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView coverImage;

  /**
   * Typed as ItineraryMembersView, so the view carrying this id must be of that class; any other
   * view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ItineraryMembersView membersView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialButton deleteButton;

  private ItineraryListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull ImageView coverImage, @NonNull ItineraryMembersView membersView, @NonNull MaterialButton editButton, @NonNull MaterialButton deleteButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.coverImage = coverImage;
    this.membersView = membersView;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument makes inflate return the layout root instead of parent; attaching by hand
    // afterwards keeps that root for bind. If attachToParent is true and parent is null, addView
    // cannot be called.
    View root = inflater.inflate(R.layout.itinerary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and id is overwritten
      // before each one, so a break always leaves the failing id in place.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.membersView;
      ItineraryMembersView membersView = ViewBindings.findChildViewById(rootView, id);
      if (membersView == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItineraryListItemBinding((ConstraintLayout) rootView, nameText, dateText, coverImage, membersView, editButton, deleteButton);
    }
    // Example: with nameText, dateText and coverImage present but membersView absent, id equals
    // R.id.membersView, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
