/*
 * Binds the keyboard_tools_bar layout, exposing two ImageViews, ivKeyboardClose and
 * closeImageView, under a ConstraintLayout root. inflate creates the bar and passes it to bind,
 * which requires both images to be present and otherwise throws a NullPointerException naming the
 * absent ID.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class KeyboardToolsBarBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKeyboardClose;

  @NonNull
  public final ImageView closeImageView;

  /**
   * The two image fields come from separate lookups with distinct IDs; the constructor only stores
   * them.
   */
  private KeyboardToolsBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKeyboardClose,
      @NonNull ImageView closeImageView) {
    this.rootView = rootView;
    this.ivKeyboardClose = ivKeyboardClose;
    this.closeImageView = closeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardToolsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardToolsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_tools_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardToolsBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivKeyboardClose is checked first, so if both images are absent the message names
      // ivKeyboardClose.
      id = R.id.ivKeyboardClose;
      ImageView ivKeyboardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardClose == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      return new KeyboardToolsBarBinding((ConstraintLayout) rootView, ivKeyboardClose, closeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resource name to the fixed prefix. The exception is a
    // NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
