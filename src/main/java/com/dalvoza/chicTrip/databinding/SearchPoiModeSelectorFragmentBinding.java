/*
 * Binds the search_poi_mode_selector_fragment layout to its ConstraintLayout root and six views
 * found beneath it, among them the modeContainer LinearLayout and the confirm and close buttons.
 * inflate builds the tree and hands its root to bind. bind checks ids in the order d, c, b,
 * modeContainer, confirmButton, closeButton and throws, naming the first missing one. The private
 * constructor stores the views in final fields.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class SearchPoiModeSelectorFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final View c;

  @NonNull
  public final View b;

  /**
   * bind only finds this container; its child views are not bound one by one.
   */
  @NonNull
  public final LinearLayout modeContainer;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton closeButton;

  private SearchPoiModeSelectorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout d, @NonNull View c, @NonNull View b, @NonNull LinearLayout modeContainer, @NonNull MaterialButton confirmButton, @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.d = d;
    this.c = c;
    this.b = b;
    this.modeContainer = modeContainer;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPoiModeSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPoiModeSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_poi_mode_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPoiModeSelectorFragmentBinding bind(@NonNull View rootView) {
    // id records the id being searched, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.d;
      LinearLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      // Accepted as a plain View, so any view type with this id passes; only its absence fails.
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.modeContainer;
      LinearLayout modeContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeContainer == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout; the arguments
      // follow the constructor's parameter order.
      return new SearchPoiModeSelectorFragmentBinding((ConstraintLayout) rootView, d, c, b, modeContainer, confirmButton, closeButton);
    }
    // Reached only after a break, when id holds the first missing id, whose full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
