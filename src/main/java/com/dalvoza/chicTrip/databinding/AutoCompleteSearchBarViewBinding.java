/*
 * Holds typed references to the search bar layout's root ConstraintLayout and six of its child
 * views, so callers avoid repeated id lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so each public field of an existing instance is
 * non-null. A layout without one of these ids makes bind throw rather than return a partial
 * binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class AutoCompleteSearchBarViewBinding implements DialogViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView card;

  /**
   * Private so that instances come only from bind, after all six children were found.
   */
  private AutoCompleteSearchBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText keywordInput, @NonNull MaterialButton clearButton, @NonNull ImageView backImage, @NonNull TextView cancelText, @NonNull FrameLayout container, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.keywordInput = keywordInput;
    this.clearButton = clearButton;
    this.backImage = backImage;
    this.cancelText = cancelText;
    this.container = container;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteSearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteSearchBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching; attaching happens by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.auto_complete_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteSearchBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves this block, id holds the first id
    // not found, checked in the order keywordInput, clearButton, backImage, cancelText, container,
    // card.
    missingId: {
      id = R.id.keywordInput;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new AutoCompleteSearchBarViewBinding((ConstraintLayout) rootView, keywordInput, clearButton, backImage, cancelText, container, card);
    }
    // Example: if keywordInput exists but clearButton does not, id is R.id.clearButton here, and
    // the message ends with the full name getResourceName returns for it, in the form
    // package:id/clearButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
