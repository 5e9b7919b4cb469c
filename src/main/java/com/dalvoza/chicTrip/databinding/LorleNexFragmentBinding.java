/*
 * Binds the ride_demand_fragment layout to typed fields. inflate creates the tree, and bind finds
 * a send button, a list, a close image and a text input by id. It returns a holder with all four,
 * or throws a NullPointerException naming the first absent id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

/** The ride request sheet (ride_demand_fragment): the request tags, the note and its clear button. */
public final class LorleNexFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView closeButton;

  @NonNull
  public final TextInputEditText inputEditText;

  public LorleNexFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton sendButton,
      @NonNull RecyclerView recyclerView, @NonNull ShapeableImageView closeButton,
      @NonNull TextInputEditText inputEditText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorleNexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it may be null and only
   * supplies layout params.
   */
  @NonNull
  public static LorleNexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is ride_demand_fragment, so bind expects that layout's ids.
    View root = inflater.inflate(R.layout.ride_demand_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorleNexFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the message names it. For example, an
    // absent closeButton leaves id at R.id.closeButton, and inputEditText is never looked up.
    int id;
    missingId: {
      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ShapeableImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LorleNexFragmentBinding((ConstraintLayout) rootView, sendButton, recyclerView, closeButton, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
