/*
 * Binds the link_edit_text_view layout and exposes seven children of its root ConstraintLayout:
 * four TextViews and three ImageViews. inflate creates the tree and passes the root to bind. bind
 * finds the children in a fixed order, and only a complete set reaches the private constructor.
 * Because the fields are final and set once, a binding returned by bind refers to the same seven
 * views for its whole lifetime.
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

public final class LinkEditTextViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass placed under this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final TextView linkEditText;

  @NonNull
  public final ImageView commitImageView;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView titleTextView;

  private LinkEditTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView linkEditText, @NonNull ImageView commitImageView, @NonNull TextView linkTextView, @NonNull ImageView cancelImageView, @NonNull ImageView iconImageView, @NonNull TextView errorTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.linkEditText = linkEditText;
    this.commitImageView = commitImageView;
    this.linkTextView = linkTextView;
    this.cancelImageView = cancelImageView;
    this.iconImageView = iconImageView;
    this.errorTextView = errorTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static LinkEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater so it returns the layout root instead of parent. Attachment,
   * if requested, follows through addView and needs a non-null parent.
   */
  @NonNull
  public static LinkEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run linkEditText, commitImageView, linkTextView, cancelImageView, iconImageView,
   * errorTextView, titleTextView. Example: if the first four exist but iconImageView does not, the
   * fifth lookup breaks with id equal to R.id.iconImageView. errorTextView and titleTextView are
   * never searched, and the exception names iconImageView.
   */
  @NonNull
  public static LinkEditTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linkEditText;
      TextView linkEditText = ViewBindings.findChildViewById(rootView, id);
      if (linkEditText == null) {
        break missingId;
      }

      id = R.id.commitImageView;
      ImageView commitImageView = ViewBindings.findChildViewById(rootView, id);
      if (commitImageView == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LinkEditTextViewBinding((ConstraintLayout) rootView, linkEditText, commitImageView, linkTextView, cancelImageView, iconImageView, errorTextView, titleTextView);
    }
    // Converts the failing numeric id to its resource name for the message; the exception type is
    // NullPointerException whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
