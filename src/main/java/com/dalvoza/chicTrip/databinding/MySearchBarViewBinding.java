/*
 * Gives typed access to the my_search_bar_view layout: an EditText, a FrameLayout, back and clear
 * ImageViews, a cancel TextView and a plain View, all under a ConstraintLayout root. inflate
 * creates the tree and bind checks for each child in a fixed order, returning the binding or
 * throwing NullPointerException with the first missing id's resource name.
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

public final class MySearchBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView clearImageView;

  /**
   * Typed only as View, so bind imposes no widget type on the searchBarView element.
   */
  @NonNull
  public final View searchBarView;

  /**
   * Private: bind is the only way to obtain an instance, and it passes every view non-null.
   */
  private MySearchBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchEditText, @NonNull FrameLayout container, @NonNull ImageView backImageView, @NonNull TextView cancelTextView, @NonNull ImageView clearImageView, @NonNull View searchBarView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.container = container;
    this.backImageView = backImageView;
    this.cancelTextView = cancelTextView;
    this.clearImageView = clearImageView;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false means no addView and no parent-based layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySearchBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens below only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.my_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySearchBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so with searchEditText found but container absent the break
      // leaves R.id.container and the message names container.
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      // Last lookup; missing searchBarView is reported only after the five earlier children have
      // all been found.
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException instead
      // of the missing-id error.
      return new MySearchBarViewBinding((ConstraintLayout) rootView, searchEditText, container, backImageView, cancelTextView, clearImageView, searchBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
