/*
 * Wraps an inflated search_by_location_item layout and keeps typed references to its
 * ConstraintLayout root and the eighteen views found beneath it, so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and end in bind. bind checks each
 * required id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. Every reference is final and set once in the private constructor, so a binding
 * reflects only the tree it was bound from; binding another tree means calling bind again.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class SearchByLocationItemBinding implements DialogViewBinding {
  /**
   * The root of the inflated tree, cast to ConstraintLayout in bind and reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NumberPicker searchByLocationFromDestinationPicker;

  @NonNull
  public final NumberPicker searchByLocationToDestinationPicker;

  /**
   * The one-way and round-trip buttons are separate MaterialButton views, and nothing in this
   * class links their checked states.
   */
  @NonNull
  public final MaterialButton searchByLocationOneWayButton;

  @NonNull
  public final MaterialButton searchByLocationRoundTripButton;

  @NonNull
  public final EditText searchByLocationDepartAtInput;

  @NonNull
  public final TextView searchByLocationDepartAtTextView;

  @NonNull
  public final EditText searchByLocationReturnAtInput;

  @NonNull
  public final TextView searchByLocationReturnAtTextView;

  @NonNull
  public final ConstraintLayout searchByLocationFromIATAContainerLayout;

  @NonNull
  public final ConstraintLayout searchByLocationToIATAContainerLayout;

  /**
   * Only found and stored here; no listener is attached to it in this class.
   */
  @NonNull
  public final ImageView searchByLocationSwapFromToIconImage;

  /**
   * A descendant found by id like the other views, and a different object from rootView, which
   * bind takes as given without any lookup.
   */
  @NonNull
  public final ConstraintLayout searchByLocationItemRootLayout;

  @NonNull
  public final TextView searchByLocationFromIATACodeTextView;

  @NonNull
  public final TextView searchByLocationToIATACodeTextView;

  @NonNull
  public final TextView searchByLocationFromAirpotNameTextView;

  @NonNull
  public final TextView searchByLocationToAirpotNameTextView;

  @NonNull
  public final TextView searchByLocationReturnAtTitleTextView;

  private SearchByLocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull NumberPicker searchByLocationFromDestinationPicker, @NonNull NumberPicker searchByLocationToDestinationPicker, @NonNull MaterialButton searchByLocationOneWayButton, @NonNull MaterialButton searchByLocationRoundTripButton, @NonNull EditText searchByLocationDepartAtInput, @NonNull TextView searchByLocationDepartAtTextView, @NonNull EditText searchByLocationReturnAtInput, @NonNull TextView searchByLocationReturnAtTextView, @NonNull ConstraintLayout searchByLocationFromIATAContainerLayout, @NonNull ConstraintLayout searchByLocationToIATAContainerLayout, @NonNull ImageView searchByLocationSwapFromToIconImage, @NonNull ConstraintLayout searchByLocationItemRootLayout, @NonNull TextView searchByLocationFromIATACodeTextView, @NonNull TextView searchByLocationToIATACodeTextView, @NonNull TextView searchByLocationFromAirpotNameTextView, @NonNull TextView searchByLocationToAirpotNameTextView, @NonNull TextView searchByLocationReturnAtTitleTextView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.searchByLocationFromDestinationPicker = searchByLocationFromDestinationPicker;
    this.searchByLocationToDestinationPicker = searchByLocationToDestinationPicker;
    this.searchByLocationOneWayButton = searchByLocationOneWayButton;
    this.searchByLocationRoundTripButton = searchByLocationRoundTripButton;
    this.searchByLocationDepartAtInput = searchByLocationDepartAtInput;
    this.searchByLocationDepartAtTextView = searchByLocationDepartAtTextView;
    this.searchByLocationReturnAtInput = searchByLocationReturnAtInput;
    this.searchByLocationReturnAtTextView = searchByLocationReturnAtTextView;
    this.searchByLocationFromIATAContainerLayout = searchByLocationFromIATAContainerLayout;
    this.searchByLocationToIATAContainerLayout = searchByLocationToIATAContainerLayout;
    this.searchByLocationSwapFromToIconImage = searchByLocationSwapFromToIconImage;
    this.searchByLocationItemRootLayout = searchByLocationItemRootLayout;
    this.searchByLocationFromIATACodeTextView = searchByLocationFromIATACodeTextView;
    this.searchByLocationToIATACodeTextView = searchByLocationToIATACodeTextView;
    this.searchByLocationFromAirpotNameTextView = searchByLocationFromAirpotNameTextView;
    this.searchByLocationToAirpotNameTextView = searchByLocationToAirpotNameTextView;
    this.searchByLocationReturnAtTitleTextView = searchByLocationReturnAtTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, after its cast.
    return rootView;
  }

  @NonNull
  public static SearchByLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped and the view is left unattached; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchByLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout's
    // own root, which bind needs; asked to attach, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.search_by_location_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchByLocationItemBinding bind(@NonNull View rootView) {
    // id holds the id being checked; after a break it still holds the missing one, which the
    // message after the block reports.
    int id;
    // Each break leaves the labelled block and skips the return, landing on the throw. Lookups
    // stop at the first missing view, so later ids are never searched.
    missingId: {
      id = R.id.composeView;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none carries the id.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.searchByLocationFromDestinationPicker;
      NumberPicker searchByLocationFromDestinationPicker = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationFromDestinationPicker == null) {
        break missingId;
      }

      id = R.id.searchByLocationToDestinationPicker;
      NumberPicker searchByLocationToDestinationPicker = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationToDestinationPicker == null) {
        break missingId;
      }

      id = R.id.searchByLocationOneWayButton;
      MaterialButton searchByLocationOneWayButton = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationOneWayButton == null) {
        break missingId;
      }

      id = R.id.searchByLocationRoundTripButton;
      MaterialButton searchByLocationRoundTripButton = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationRoundTripButton == null) {
        break missingId;
      }

      id = R.id.searchByLocationDepartAtInput;
      EditText searchByLocationDepartAtInput = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationDepartAtInput == null) {
        break missingId;
      }

      id = R.id.searchByLocationDepartAtTextView;
      TextView searchByLocationDepartAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationDepartAtTextView == null) {
        break missingId;
      }

      id = R.id.searchByLocationReturnAtInput;
      EditText searchByLocationReturnAtInput = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationReturnAtInput == null) {
        break missingId;
      }

      id = R.id.searchByLocationReturnAtTextView;
      TextView searchByLocationReturnAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationReturnAtTextView == null) {
        break missingId;
      }

      id = R.id.searchByLocationFromIATAContainerLayout;
      ConstraintLayout searchByLocationFromIATAContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationFromIATAContainerLayout == null) {
        break missingId;
      }

      id = R.id.searchByLocationToIATAContainerLayout;
      ConstraintLayout searchByLocationToIATAContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationToIATAContainerLayout == null) {
        break missingId;
      }

      id = R.id.searchByLocationSwapFromToIconImage;
      ImageView searchByLocationSwapFromToIconImage = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationSwapFromToIconImage == null) {
        break missingId;
      }

      id = R.id.searchByLocationItemRootLayout;
      ConstraintLayout searchByLocationItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationItemRootLayout == null) {
        break missingId;
      }

      id = R.id.searchByLocationFromIATACodeTextView;
      TextView searchByLocationFromIATACodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationFromIATACodeTextView == null) {
        break missingId;
      }

      id = R.id.searchByLocationToIATACodeTextView;
      TextView searchByLocationToIATACodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationToIATACodeTextView == null) {
        break missingId;
      }

      id = R.id.searchByLocationFromAirpotNameTextView;
      TextView searchByLocationFromAirpotNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationFromAirpotNameTextView == null) {
        break missingId;
      }

      id = R.id.searchByLocationToAirpotNameTextView;
      TextView searchByLocationToAirpotNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationToAirpotNameTextView == null) {
        break missingId;
      }

      id = R.id.searchByLocationReturnAtTitleTextView;
      TextView searchByLocationReturnAtTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchByLocationReturnAtTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      // Arguments follow the constructor's parameter order, which its assignments rely on.
      return new SearchByLocationItemBinding((ConstraintLayout) rootView, composeView, searchByLocationFromDestinationPicker, searchByLocationToDestinationPicker, searchByLocationOneWayButton, searchByLocationRoundTripButton, searchByLocationDepartAtInput, searchByLocationDepartAtTextView, searchByLocationReturnAtInput, searchByLocationReturnAtTextView, searchByLocationFromIATAContainerLayout, searchByLocationToIATAContainerLayout, searchByLocationSwapFromToIconImage, searchByLocationItemRootLayout, searchByLocationFromIATACodeTextView, searchByLocationToIATACodeTextView, searchByLocationFromAirpotNameTextView, searchByLocationToAirpotNameTextView, searchByLocationReturnAtTitleTextView);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // composeView yields a message ending in the name of R.id.composeView rather than a bare
    // number. It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
