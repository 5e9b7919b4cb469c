/*
 * Binds the itinerary_zenne_tra_sheet_fragment layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. For that reason getRoot is narrowed to LinearLayout and bind casts the root to
 * that type. The layout carries eight TextViews, named for edit info, edit note, view info, search
 * nearby, how to go, copy, delete and move. bind checks them in that order and stops at the first
 * missing one with a NullPointerException that names it. inflate just creates the tree and
 * forwards it to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItineraryZenneTraSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editInfoText;

  @NonNull
  public final TextView editNoteText;

  @NonNull
  public final TextView viewInfoText;

  @NonNull
  public final TextView searchNearbyText;

  @NonNull
  public final TextView howToGoText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView moveText;

  private ItineraryZenneTraSheetFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView editInfoText, @NonNull TextView editNoteText, @NonNull TextView viewInfoText, @NonNull TextView searchNearbyText, @NonNull TextView howToGoText, @NonNull TextView copyText, @NonNull TextView deleteText, @NonNull TextView moveText) {
    this.rootView = rootView;
    this.editInfoText = editInfoText;
    this.editNoteText = editNoteText;
    this.viewInfoText = viewInfoText;
    this.searchNearbyText = searchNearbyText;
    this.howToGoText = howToGoText;
    this.copyText = copyText;
    this.deleteText = deleteText;
    this.moveText = moveText;
  }

  /**
   * The override returns LinearLayout, a covariant narrowing of the interface's return type, so
   * callers holding this class need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryZenneTraSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryZenneTraSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the LinearLayout
    // root itself.
    View root = inflater.inflate(R.layout.itinerary_zenne_tra_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryZenneTraSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For each of the eight lookups id is assigned first, so a break leaves it pointing at the
    // TextView that was not found. For example, a layout lacking only copyText fails after five
    // successful lookups and reports copyText's name.
    missingId: {
      id = R.id.editInfoText;
      TextView editInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editInfoText == null) {
        break missingId;
      }

      id = R.id.editNoteText;
      TextView editNoteText = ViewBindings.findChildViewById(rootView, id);
      if (editNoteText == null) {
        break missingId;
      }

      id = R.id.viewInfoText;
      TextView viewInfoText = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoText == null) {
        break missingId;
      }

      id = R.id.searchNearbyText;
      TextView searchNearbyText = ViewBindings.findChildViewById(rootView, id);
      if (searchNearbyText == null) {
        break missingId;
      }

      id = R.id.howToGoText;
      TextView howToGoText = ViewBindings.findChildViewById(rootView, id);
      if (howToGoText == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.moveText;
      TextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all eight ids
      // have already been found.
      return new ItineraryZenneTraSheetFragmentBinding((LinearLayout) rootView, editInfoText, editNoteText, viewInfoText, searchNearbyText, howToGoText, copyText, deleteText, moveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
