/*
 * Binds the home_search_view layout: an EditText, back and clear images and a cancel text under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind checks the
 * four ids in order and either returns the binding or throws, naming the first one missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class HomeSearchViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView clearImageView;

  private HomeSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull ImageView backImageView, @NonNull TextView cancelTextView, @NonNull ImageView clearImageView) {
    this.rootView = rootView;
    this.editText = editText;
    this.backImageView = backImageView;
    this.cancelTextView = cancelTextView;
    this.clearImageView = clearImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no LayoutParams until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      // The generic result is cast to EditText here, so an id bound to another view class throws
      // ClassCastException rather than returning null.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      // All four views resolved; the root must be a ConstraintLayout for this cast to succeed.
      return new HomeSearchViewBinding((ConstraintLayout) rootView, editText, backImageView, cancelTextView, clearImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without clearImageView gets past three lookups, then fails here with a
    // message naming clearImageView's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
