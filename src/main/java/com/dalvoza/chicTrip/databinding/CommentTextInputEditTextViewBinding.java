/*
 * Wraps R.layout.comment_text_input_edit_text_view, a ConstraintLayout root with two required
 * children typed TextView and View. inflate creates the tree and forwards it to bind. bind looks
 * both children up by id and throws, naming whichever is missing first.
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

public final class CommentTextInputEditTextViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final View b;

  /**
   * Reachable only from bind, after both child lookups have returned non-null.
   */
  private CommentTextInputEditTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView c, @NonNull View b) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTextInputEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTextInputEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the result is always the layout's own
    // root.
    View root = inflater.inflate(R.layout.comment_text_input_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTextInputEditTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before R.id.b, so if both are absent the error reports R.id.c.
      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the root passed to bind is
      // some other ViewGroup.
      return new CommentTextInputEditTextViewBinding((ConstraintLayout) rootView, c, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
