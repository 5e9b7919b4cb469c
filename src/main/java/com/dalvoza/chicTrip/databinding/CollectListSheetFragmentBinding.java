/*
 * Wraps R.layout.collect_list_sheet_fragment, a ConstraintLayout root containing a MaterialButton,
 * a RecyclerView and an ImageView. Either inflate overload creates the tree and delegates to bind,
 * and bind can also be used on an existing view. In every path, an instance exists only after all
 * three children have been found by id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class CollectListSheetFragmentBinding implements DialogViewBinding {
  /**
   * Backing field for getRoot; the public fields are descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  private CollectListSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_sheet_fragment, parent, false);
    // Adding the root after inflation, instead of passing attachToParent to LayoutInflater, keeps
    // root as the layout's own top view, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ids are resolved in the order actionButton, recyclerView, imageView; when none is present,
    // only actionButton is reported.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new CollectListSheetFragmentBinding((ConstraintLayout) rootView, actionButton, recyclerView, imageView);
    }
    // The message joins a fixed prefix with the full resource name, in package:type/entry form, of
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
