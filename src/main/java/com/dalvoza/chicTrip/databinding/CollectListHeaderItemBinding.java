/*
 * Exposes the children of R.layout.collect_list_header_item, a ConstraintLayout root with one
 * TextView and one MaterialButton, as typed fields. inflate produces the tree and hands it to
 * bind. bind looks up both children and either returns a fully populated binding or throws, naming
 * the missing id.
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
import com.google.android.material.button.MaterialButton;

public final class CollectListHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton button;

  private CollectListHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_header_item, parent, false);
    // When attachToParent is false, adding the root to a container is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText is checked first, so when both ids are absent the error names titleText.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new CollectListHeaderItemBinding((ConstraintLayout) rootView, titleText, button);
    }
    // Thrown as NullPointerException so that a layout without a required id fails at bind time
    // rather than at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
