/*
 * Binds the ec_product_theme_filter_fragment layout, a category list, three MaterialButtons and a
 * title under a ConstraintLayout root. Callers inflate it, with or without a parent, or bind an
 * existing view; inflate always finishes through bind. bind looks up the five children by id in
 * order and builds the binding only when each is present, so a caller holding an instance can use
 * every field without null checks. A missing child raises a NullPointerException naming its id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class EcProductThemeFilterFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and only called after bind has found every view, so no field is null.
   */
  private EcProductThemeFilterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCategory, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnReset, @NonNull MaterialButton btnClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcProductThemeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcProductThemeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, happens through addView, and a
    // null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.ec_product_theme_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcProductThemeFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after this block can report it. For example, with
    // btnReset absent, rvCategory and btnApply are found, the third check breaks out, and the
    // message names btnReset; btnClose and tvTitle are not searched.
    missingId: {
      id = R.id.rvCategory;
      // findChildViewById checks only descendants of rootView; the root itself is never matched.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EcProductThemeFilterFragmentBinding((ConstraintLayout) rootView, rvCategory, btnApply, btnReset, btnClose, tvTitle);
    }
    // Turns the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
