/*
 * Binds the home_search_condition_view layout: an EditText, a nested ConstraintLayout, a plain
 * View, a remove icon and a MaterialCardView under a ConstraintLayout root. inflate creates the
 * layout and passes the root to bind, which resolves the five ids in order. bind throws with the
 * first missing id's resource name; otherwise it returns a binding whose fields are all non-null.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class HomeSearchConditionViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout bgLayout;

  /**
   * Held as a plain View, so any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View cancelListener;

  @NonNull
  public final ImageView removeIcon;

  /**
   * A card inside the layout, not the binding's root; getRoot returns the outer ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView rootCardLayout;

  private HomeSearchConditionViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull ConstraintLayout bgLayout, @NonNull View cancelListener, @NonNull ImageView removeIcon, @NonNull MaterialCardView rootCardLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.bgLayout = bgLayout;
    this.cancelListener = cancelListener;
    this.removeIcon = removeIcon;
    this.rootCardLayout = rootCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchConditionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; the optional
    // addView below attaches it.
    View root = inflater.inflate(R.layout.home_search_condition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchConditionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id identifies the view that was absent.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cancelListener;
      View cancelListener = ViewBindings.findChildViewById(rootView, id);
      if (cancelListener == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.rootCardLayout;
      MaterialCardView rootCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootCardLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which fails with ClassCastException for a layout
      // rooted in another type.
      return new HomeSearchConditionViewBinding((ConstraintLayout) rootView, editText, bgLayout, cancelListener, removeIcon, rootCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
