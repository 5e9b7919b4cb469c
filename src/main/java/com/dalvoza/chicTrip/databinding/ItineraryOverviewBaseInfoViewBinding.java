/*
 * Gathers the eleven TextViews of the itinerary_overview_base_info_view layout into one object
 * behind its ConstraintLayout root. The inflate overloads create the view tree and pass its root
 * to bind, and bind may also be called directly on a tree built elsewhere. Each child is looked up
 * by id in declaration order, and the first absent one aborts construction with an exception
 * naming it, so a finished instance never carries a null field.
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

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItineraryOverviewBaseInfoViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final TextView introductionTextView;

  @NonNull
  public final TextView itineraryTitleTextView;

  @NonNull
  public final TextView itineraryContentTextView;

  @NonNull
  public final TextView itineraryTimeTextView;

  @NonNull
  public final TextView itineraryTimeContentTextView;

  @NonNull
  public final TextView passLocationTextView;

  @NonNull
  public final TextView passLocationCountTextView;

  @NonNull
  public final TextView componentTsdItineraryTitle;

  @NonNull
  public final TextView coverTextView;

  private ItineraryOverviewBaseInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTextView, @NonNull TextView monthTextView, @NonNull TextView introductionTextView, @NonNull TextView itineraryTitleTextView, @NonNull TextView itineraryContentTextView, @NonNull TextView itineraryTimeTextView, @NonNull TextView itineraryTimeContentTextView, @NonNull TextView passLocationTextView, @NonNull TextView passLocationCountTextView, @NonNull TextView componentTsdItineraryTitle, @NonNull TextView coverTextView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.monthTextView = monthTextView;
    this.introductionTextView = introductionTextView;
    this.itineraryTitleTextView = itineraryTitleTextView;
    this.itineraryContentTextView = itineraryContentTextView;
    this.itineraryTimeTextView = itineraryTimeTextView;
    this.itineraryTimeContentTextView = itineraryTimeContentTextView;
    this.passLocationTextView = passLocationTextView;
    this.passLocationCountTextView = passLocationCountTextView;
    this.componentTsdItineraryTitle = componentTsdItineraryTitle;
    this.coverTextView = coverTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryOverviewBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryOverviewBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach: with attach true it would return parent rather than
    // the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.itinerary_overview_base_info_view, parent, false);
    // When true, parent must be non-null because addView is called on it without a check; the view
    // is added only after inflation has applied parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryOverviewBaseInfoViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; it is reassigned before each lookup so the error
    // path below can report which one was absent.
    int id;
    // Labeled block used as a forward jump: a break skips straight past the return to the error
    // path, avoiding nested ifs across eleven lookups.
    missingId: {
      id = R.id.dayTextView;
      // findChildViewById searches the views below rootView but not rootView itself, and returns
      // null when no view there has this id.
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.introductionTextView;
      TextView introductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextView == null) {
        break missingId;
      }

      id = R.id.itineraryTitleTextView;
      TextView itineraryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTitleTextView == null) {
        break missingId;
      }

      id = R.id.itineraryContentTextView;
      TextView itineraryContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryContentTextView == null) {
        break missingId;
      }

      id = R.id.itineraryTimeTextView;
      TextView itineraryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTimeTextView == null) {
        break missingId;
      }

      id = R.id.itineraryTimeContentTextView;
      TextView itineraryTimeContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTimeContentTextView == null) {
        break missingId;
      }

      id = R.id.passLocationTextView;
      TextView passLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (passLocationTextView == null) {
        break missingId;
      }

      id = R.id.passLocationCountTextView;
      TextView passLocationCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (passLocationCountTextView == null) {
        break missingId;
      }

      id = R.id.componentTsdItineraryTitle;
      TextView componentTsdItineraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTsdItineraryTitle == null) {
        break missingId;
      }

      id = R.id.coverTextView;
      TextView coverTextView = ViewBindings.findChildViewById(rootView, id);
      if (coverTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new ItineraryOverviewBaseInfoViewBinding((ConstraintLayout) rootView, dayTextView, monthTextView, introductionTextView, itineraryTitleTextView, itineraryContentTextView, itineraryTimeTextView, itineraryTimeContentTextView, passLocationTextView, passLocationCountTextView, componentTsdItineraryTitle, coverTextView);
    }
    // Turns the numeric id into its resource name, so a missing dayTextView is reported by name
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block exits at the first null;
    // restoring that one may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
