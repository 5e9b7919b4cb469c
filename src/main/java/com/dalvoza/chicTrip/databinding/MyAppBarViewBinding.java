/*
 * Holds the views of my_app_bar_view under a ConstraintLayout root: close, left and right image
 * buttons, an inner ConstraintLayout, a divider and a title text view. The views are created by
 * inflate and handed to bind, or bind is run on an existing tree. bind checks the six IDs in the
 * order close, right, left, inner layout, divider, title, and throws for the first that is
 * missing. A layout that lacks several of them reports only the earliest.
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
import com.google.android.material.divider.MaterialDivider;

public final class MyAppBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageButton;

  @NonNull
  public final ImageView rightImageButton;

  @NonNull
  public final ImageView leftImageButton;

  /**
   * Found by ID among the root's descendants, and findChildViewById never returns rootView itself,
   * so this is always a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final MaterialDivider dividerView;

  @NonNull
  public final TextView titleTextView;

  private MyAppBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageButton, @NonNull ImageView rightImageButton, @NonNull ImageView leftImageButton, @NonNull ConstraintLayout appBarLayout, @NonNull MaterialDivider dividerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.rightImageButton = rightImageButton;
    this.leftImageButton = leftImageButton;
    this.appBarLayout = appBarLayout;
    this.dividerView = dividerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAppBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand with addView rather than by inflate, so root is the inflated view
    // and not the parent; a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_app_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAppBarViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if closeImageButton and rightImageButton resolve but leftImageButton does not,
    // id is R.id.leftImageButton when the block exits, and the exception names that ID while the
    // last three lookups are skipped.
    missingId: {
      id = R.id.closeImageButton;
      ImageView closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageView rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.leftImageButton;
      ImageView leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      MaterialDivider dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new MyAppBarViewBinding((ConstraintLayout) rootView, closeImageButton, rightImageButton, leftImageButton, appBarLayout, dividerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
