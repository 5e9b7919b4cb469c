/*
 * Gives typed access to the two views of the simple_new_collect_list_fragment layout, a text input
 * and a button, under a ConstraintLayout root. inflate builds the tree detached and passes it to
 * bind. bind finds both views in order and throws NullPointerException naming whichever is missing
 * first.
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

public final class SimpleNewCollectListFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaterialButton button;

  private SimpleNewCollectListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.editText = editText;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleNewCollectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleNewCollectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns this layout's root, which bind needs; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.simple_new_collect_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleNewCollectListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that was not found.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new SimpleNewCollectListFragmentBinding((ConstraintLayout) rootView, editText, button);
    }
    // Example: if only button is missing, id is R.id.button, and the message ends with a name of
    // the form package:id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
