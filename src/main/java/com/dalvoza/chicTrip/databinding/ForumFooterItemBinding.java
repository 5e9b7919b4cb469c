/*
 * Inflates or binds forum_footer_item, exposing the ConstraintLayout root, a TextView
 * noMoreTipTextView and a ProgressBar loadingProgressBar. bind looks up the TextView before the
 * ProgressBar and returns a binding only when both are found, otherwise throwing with the missing
 * view's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ForumFooterItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noMoreTipTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private ForumFooterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noMoreTipTextView, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.noMoreTipTextView = noMoreTipTextView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the root free for the caller
   * to add.
   */
  @NonNull
  public static ForumFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.forum_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFooterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noMoreTipTextView;
      TextView noMoreTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTipTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      return new ForumFooterItemBinding((ConstraintLayout) rootView, noMoreTipTextView, loadingProgressBar);
    }
    // Reached only by break; if noMoreTipTextView exists but loadingProgressBar does not, id is
    // R.id.loadingProgressBar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
