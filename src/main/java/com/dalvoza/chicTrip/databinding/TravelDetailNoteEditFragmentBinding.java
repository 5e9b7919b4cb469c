/*
 * Gives typed access to the three views of the travel_detail_note_edit_fragment layout: a nested
 * ConstraintLayout, an EditText and a MaterialButton. inflate builds the tree detached, attaches
 * it by hand only on request, and passes the root to bind. bind constructs the binding only if all
 * three ids resolve; otherwise it throws NullPointerException naming the missing one.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TravelDetailNoteEditFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Only bind calls this, after toolsBar, noteEditText and saveButton have all been found.
   */
  private TravelDetailNoteEditFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolsBar, @NonNull EditText noteEditText, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolsBar = toolsBar;
    this.noteEditText = noteEditText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailNoteEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailNoteEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater returns the layout's root rather than parent; the optional
    // attach follows by hand.
    View root = inflater.inflate(R.layout.travel_detail_note_edit_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailNoteEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolsBar;
      ConstraintLayout toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      // Example: with toolsBar present and noteEditText absent, id is R.id.noteEditText at the
      // break, saveButton is never looked up, and the message names noteEditText.
      id = R.id.noteEditText;
      EditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new TravelDetailNoteEditFragmentBinding((ConstraintLayout) rootView, toolsBar, noteEditText, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
