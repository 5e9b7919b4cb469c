/*
 * Binds the one_click_sorting_result_header_message_view layout, which holds two ImageViews and a
 * TextView under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * finds closeImageView, textView and arrowImageView by id and throws a NullPointerException naming
 * the first missing one. Otherwise it returns a binding whose fields are all final.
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

public final class OneClickSortingResultHeaderMessageViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only exposes this view, so any click handling on it is set by the code that uses
   * the binding.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView arrowImageView;

  private OneClickSortingResultHeaderMessageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView, @NonNull TextView textView, @NonNull ImageView arrowImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.textView = textView;
    this.arrowImageView = arrowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickSortingResultHeaderMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickSortingResultHeaderMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_click_sorting_result_header_message_view, parent, false);
    // addView runs only when attachToParent is true, and parent must be non-null at that point.
    // With false, parent only supplies layout params to the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickSortingResultHeaderMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new OneClickSortingResultHeaderMessageViewBinding((ConstraintLayout) rootView, closeImageView, textView, arrowImageView);
    }
    // id is always one of the three R.id values set above, so getResourceName is always given a
    // defined id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
