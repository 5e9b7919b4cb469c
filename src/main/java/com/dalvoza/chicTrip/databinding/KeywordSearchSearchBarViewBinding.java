/*
 * Exposes the views of the keyword_search_search_bar_view layout: an EditText, clear and back
 * images, a cancel text, a FrameLayout content view and the MaterialCardView around the edit text.
 * inflate produces the tree and calls bind, which looks up all six IDs in turn and only then calls
 * the private constructor. A binding therefore either has every field set or is never created. The
 * NullPointerException that bind throws names the first missing view, in field order.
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
import com.google.android.material.card.MaterialCardView;

public final class KeywordSearchSearchBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * The view under this ID must be a FrameLayout or a subclass of it; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout keywordSearchSearchBarViewContentView;

  @NonNull
  public final MaterialCardView editTextCardView;

  private KeywordSearchSearchBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull ImageView clearImageView, @NonNull ImageView backImageView, @NonNull TextView cancelTextView, @NonNull FrameLayout keywordSearchSearchBarViewContentView, @NonNull MaterialCardView editTextCardView) {
    this.rootView = rootView;
    this.editText = editText;
    this.clearImageView = clearImageView;
    this.backImageView = backImageView;
    this.cancelTextView = cancelTextView;
    this.keywordSearchSearchBarViewContentView = keywordSearchSearchBarViewContentView;
    this.editTextCardView = editTextCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordSearchSearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment, so the root's XML
    // layout_ attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordSearchSearchBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so the view passed to bind is
    // this bar and not parent.
    View root = inflater.inflate(R.layout.keyword_search_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordSearchSearchBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      // The editText lookup comes first, so a layout missing it reports editText even if other
      // views are also missing.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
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

      id = R.id.keywordSearchSearchBarViewContentView;
      FrameLayout keywordSearchSearchBarViewContentView = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchSearchBarViewContentView == null) {
        break missingId;
      }

      id = R.id.editTextCardView;
      // editTextCardView is checked last. If it alone is missing, the five views found above are
      // discarded and bind throws.
      MaterialCardView editTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardView == null) {
        break missingId;
      }

      return new KeywordSearchSearchBarViewBinding((ConstraintLayout) rootView, editText, clearImageView, backImageView, cancelTextView, keywordSearchSearchBarViewContentView, editTextCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name, such as one
    // ending in id/editTextCardView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
