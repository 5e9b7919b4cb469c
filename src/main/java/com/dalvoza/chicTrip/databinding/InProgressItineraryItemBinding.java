/*
 * Binds in_progress_itinerary_item, whose root is a MaterialCardView. inflate creates the views
 * and passes the card to bind. bind finds eleven required children, among them a nested status
 * card, a content ConstraintLayout, a divider and a custom ItineraryMembersView, and builds the
 * holder from them. Callers fill the views through the fields, and getRoot returns the outer card.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.ViewGrop.ItineraryMembersView.ItineraryMembersView;

public final class InProgressItineraryItemBinding implements DialogViewBinding {

    /**
     * The outer card, set from the root that bind receives; statusCard is a second, nested
     * MaterialCardView found by id.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final MaterialCardView statusCard;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final ItineraryMembersView membersView;

    @NonNull
    public final MaterialTextView timeText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView locationText;

    /**
     * Typed as plain View, so the divider id is accepted on a view of any class.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView statusText;

    /**
     * After the leading card, parameter order matches the field declarations and bind's lookup
     * order. Five text views, two images and two cards share types, so keeping this order is what
     * puts each view in the right field.
     */
    public InProgressItineraryItemBinding(@NonNull MaterialCardView materialCardView, @NonNull ShapeableImageView shapeableImageView, @NonNull MaterialCardView materialCardView2, @NonNull ShapeableImageView shapeableImageView2, @NonNull MaterialTextView materialTextView, @NonNull ItineraryMembersView itineraryMembersView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView5) {
        this.cardView = materialCardView;
        this.coverImage = shapeableImageView;
        this.statusCard = materialCardView2;
        this.avatarImage = shapeableImageView2;
        this.nameText = materialTextView;
        this.membersView = itineraryMembersView;
        this.timeText = materialTextView2;
        this.dateText = materialTextView3;
        this.locationText = materialTextView4;
        this.divider = view;
        this.contentLayout = constraintLayout;
        this.statusText = materialTextView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.cardView;
    }

  /** Finds each view of in_progress_itinerary_item in rootView; throws NullPointerException naming the first one missing. */
  public static InProgressItineraryItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // The root card is not looked up by id; the search starts with coverImage and stops at the
      // first child that is missing.
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.statusCard;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      // A view of another class under membersView fails with ClassCastException on this
      // assignment, because the lookup result is cast to ItineraryMembersView.
      id = R.id.membersView;
      ItineraryMembersView membersView = ViewBindings.findChildViewById(rootView, id);
      if (membersView == null) {
        break missingId;
      }
      id = R.id.timeText;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.locationText;
      MaterialTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // This is the last lookup; if only statusText is missing, the ten earlier views are found
      // and dropped before the exception names statusText.
      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      // The layout's root must be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new InProgressItineraryItemBinding((MaterialCardView) rootView, coverImage, statusCard, avatarImage, nameText, membersView, timeText, dateText, locationText, divider, contentLayout, statusText);
    }
    // getResourceName resolves the last id assigned, so the message gives a readable name, such as
    // that of R.id.dateText, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InProgressItineraryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card, not parent, so bind gets the item root; when
    // attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.in_progress_itinerary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
