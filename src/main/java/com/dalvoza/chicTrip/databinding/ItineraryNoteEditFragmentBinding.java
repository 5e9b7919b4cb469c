/*
 * Binds the itinerary_note_edit_fragment layout into typed fields: an inner ConstraintLayout, a
 * save button, an EditText and a nested ToolsBarViewBinding. inflate inflates the layout and
 * passes the root to bind. bind resolves the ids in order, wrapping the toolsBar view with
 * ToolsBarViewBinding.bind as soon as it is found. Any missing id ends in a NullPointerException
 * that names it.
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

public final class ItineraryNoteEditFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * A binding rather than a view; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final EditText noteEditText;

  private ItineraryNoteEditFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull MaterialButton saveButton, @NonNull ToolsBarViewBinding toolsBar, @NonNull EditText noteEditText) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.saveButton = saveButton;
    this.toolsBar = toolsBar;
    this.noteEditText = noteEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryNoteEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryNoteEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag returns the inflated root, not parent, so bind gets the right view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_note_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryNoteEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Kept as a plain View only long enough to be wrapped by ToolsBarViewBinding.bind on the
      // next step.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Called before noteEditText is looked up, so checks inside the nested bind run before this
      // layout's last id is tested.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.noteEditText;
      EditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      // Stores the nested binding in place of the raw toolsBar view; the outer root must be a
      // ConstraintLayout for the cast.
      return new ItineraryNoteEditFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, saveButton, binding_toolsBar, noteEditText);
    }
    // Example: if mainConstraintLayout, saveButton and toolsBar are present but noteEditText is
    // not, id is R.id.noteEditText, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
