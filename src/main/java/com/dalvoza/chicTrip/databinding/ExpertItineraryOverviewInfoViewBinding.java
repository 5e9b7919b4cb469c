/*
 * Maps the expert_itinerary_overview_info_view layout to twelve typed child views under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind resolves each child by id in field order, from itineraryTitleTextView to
 * readMoreView, and passes them all to the private constructor. The first lookup that returns null
 * ends the search and turns into a NullPointerException carrying that view's resource name. The
 * constructor does nothing but store these references.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import viewbinding.DialogViewBinding;

public final class ExpertItineraryOverviewInfoViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first eight fields are plain TextViews, so any TextView subclass under these ids satisfies
   * the lookups.
   */
  @NonNull
  public final TextView itineraryTitleTextView;

  @NonNull
  public final TextView itineraryTimeTextView;

  @NonNull
  public final TextView authorNameTextView;

  @NonNull
  public final TextView itineraryMonthTextView;

  @NonNull
  public final TextView viewCountTextView;

  @NonNull
  public final TextView purchaseCountTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView itineraryIntroTextView;

  /**
   * Must be a FlexboxLayout from the flexbox library; a view of another class with this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FlexboxLayout itineraryFlexbox;

  /**
   * Declared as MaterialTextView, narrower than the other text fields, so a plain TextView with
   * this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialTextView passLocationCountTextView;

  @NonNull
  public final TextView coverTextView;

  /**
   * Typed as plain View, so this lookup accepts any widget class.
   */
  @NonNull
  public final View readMoreView;

  private ExpertItineraryOverviewInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itineraryTitleTextView, @NonNull TextView itineraryTimeTextView, @NonNull TextView authorNameTextView, @NonNull TextView itineraryMonthTextView, @NonNull TextView viewCountTextView, @NonNull TextView purchaseCountTextView, @NonNull TextView nameTextView, @NonNull TextView itineraryIntroTextView, @NonNull FlexboxLayout itineraryFlexbox, @NonNull MaterialTextView passLocationCountTextView, @NonNull TextView coverTextView, @NonNull View readMoreView) {
    this.rootView = rootView;
    this.itineraryTitleTextView = itineraryTitleTextView;
    this.itineraryTimeTextView = itineraryTimeTextView;
    this.authorNameTextView = authorNameTextView;
    this.itineraryMonthTextView = itineraryMonthTextView;
    this.viewCountTextView = viewCountTextView;
    this.purchaseCountTextView = purchaseCountTextView;
    this.nameTextView = nameTextView;
    this.itineraryIntroTextView = itineraryIntroTextView;
    this.itineraryFlexbox = itineraryFlexbox;
    this.passLocationCountTextView = passLocationCountTextView;
    this.coverTextView = coverTextView;
    this.readMoreView = readMoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItineraryOverviewInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItineraryOverviewInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attach false makes the call return the inflated root rather than the parent, which
    // bind needs; the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.expert_itinerary_overview_info_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItineraryOverviewInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the first missing id out of the
    // block. Example: if coverTextView is absent, the ten views before it are found and then
    // discarded, readMoreView is never searched, and the message names coverTextView.
    missingId: {
      id = R.id.itineraryTitleTextView;
      TextView itineraryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTitleTextView == null) {
        break missingId;
      }

      id = R.id.itineraryTimeTextView;
      TextView itineraryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTimeTextView == null) {
        break missingId;
      }

      id = R.id.authorNameTextView;
      TextView authorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTextView == null) {
        break missingId;
      }

      id = R.id.itineraryMonthTextView;
      TextView itineraryMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryMonthTextView == null) {
        break missingId;
      }

      id = R.id.viewCountTextView;
      TextView viewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      id = R.id.purchaseCountTextView;
      TextView purchaseCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCountTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.itineraryIntroTextView;
      TextView itineraryIntroTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryIntroTextView == null) {
        break missingId;
      }

      id = R.id.itineraryFlexbox;
      FlexboxLayout itineraryFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (itineraryFlexbox == null) {
        break missingId;
      }

      id = R.id.passLocationCountTextView;
      MaterialTextView passLocationCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (passLocationCountTextView == null) {
        break missingId;
      }

      id = R.id.coverTextView;
      TextView coverTextView = ViewBindings.findChildViewById(rootView, id);
      if (coverTextView == null) {
        break missingId;
      }

      id = R.id.readMoreView;
      View readMoreView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; casting a non-ConstraintLayout root throws
      // ClassCastException.
      return new ExpertItineraryOverviewInfoViewBinding((ConstraintLayout) rootView, itineraryTitleTextView, itineraryTimeTextView, authorNameTextView, itineraryMonthTextView, viewCountTextView, purchaseCountTextView, nameTextView, itineraryIntroTextView, itineraryFlexbox, passLocationCountTextView, coverTextView, readMoreView);
    }
    // getResourceName turns the numeric id into a readable name; it is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
