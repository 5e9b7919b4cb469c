/*
 * Binds the line_list_item layout and exposes four children of its root ConstraintLayout: a
 * transport image, a duration label, a MaterialButton and a separator image. inflate produces the
 * root and passes it to bind. bind checks the four children in declaration order and calls the
 * private constructor only when all are present. A missing child stops the checks at that point
 * and raises a NullPointerException carrying that child's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class LineListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView transportImageView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Typed as MaterialButton. The generic lookup in bind assigns the found view to this type, so a
   * view of another class under R.id.lineButton throws ClassCastException.
   */
  @NonNull
  public final MaterialButton lineButton;

  @NonNull
  public final ImageView separatorImageView;

  private LineListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView transportImageView, @NonNull TextView durationTextView, @NonNull MaterialButton lineButton, @NonNull ImageView separatorImageView) {
    this.rootView = rootView;
    this.transportImageView = transportImageView;
    this.durationTextView = durationTextView;
    this.lineButton = lineButton;
    this.separatorImageView = separatorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and, when attachToParent is true, receives
   * the root through addView, which then requires it to be non-null.
   */
  @NonNull
  public static LineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block is the single exit for failed lookups: each break skips the remaining
   * lookups and the return. Example: with transportImageView, durationTextView and lineButton
   * present and separatorImageView absent, three lookups succeed, the fourth breaks, and the
   * message names R.id.separatorImageView.
   */
  @NonNull
  public static LineListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transportImageView;
      ImageView transportImageView = ViewBindings.findChildViewById(rootView, id);
      if (transportImageView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.lineButton;
      MaterialButton lineButton = ViewBindings.findChildViewById(rootView, id);
      if (lineButton == null) {
        break missingId;
      }

      id = R.id.separatorImageView;
      ImageView separatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (separatorImageView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LineListItemBinding((ConstraintLayout) rootView, transportImageView, durationTextView, lineButton, separatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
