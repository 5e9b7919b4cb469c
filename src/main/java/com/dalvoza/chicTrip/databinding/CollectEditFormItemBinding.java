/*
 * Binds the collect_edit_form_item layout: name and description EditTexts, a status TextView, a
 * clear MaterialButton and a description counter TextView under a ConstraintLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind looks up the five children in that
 * order and builds the binding only when all are present. The first missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class CollectEditFormItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final TextView descriptionCounterText;

  /**
   * Takes the root and the five children in lookup order; private, so every instance has passed
   * bind's checks.
   */
  private CollectEditFormItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nameEditText, @NonNull EditText descriptionEditText, @NonNull TextView statusText, @NonNull MaterialButton clearButton, @NonNull TextView descriptionCounterText) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.descriptionEditText = descriptionEditText;
    this.statusText = statusText;
    this.clearButton = clearButton;
    this.descriptionCounterText = descriptionCounterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectEditFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectEditFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout params only. Attaching is done by the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.collect_edit_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectEditFormItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is nameEditText, descriptionEditText, statusText, clearButton,
    // descriptionCounterText. If statusText is missing, id stays at R.id.statusText and the last
    // two are never looked up.
    missingId: {
      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      // The assignment casts the generic result to EditText, so a plain TextView under this id
      // throws ClassCastException here instead of reaching the null check.
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.descriptionCounterText;
      TextView descriptionCounterText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCounterText == null) {
        break missingId;
      }

      // All five children exist here; the root still has to be a ConstraintLayout for the cast to
      // succeed.
      return new CollectEditFormItemBinding((ConstraintLayout) rootView, nameEditText, descriptionEditText, statusText, clearButton, descriptionCounterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the first missing id's full resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
