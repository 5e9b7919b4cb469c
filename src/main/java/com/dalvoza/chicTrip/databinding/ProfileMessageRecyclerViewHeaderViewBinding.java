/*
 * Binds the profile_message_recycler_view_header_view layout, whose ConstraintLayout root holds
 * two children found by the IDs msgHistoryView and chgDrivModView. bind checks both and either
 * builds the binding or throws, naming the first one that is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ProfileMessageRecyclerViewHeaderViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type with this ID satisfies bind. Callers need a cast to use
   * widget-specific methods.
   */
  @NonNull
  public final View msgHistoryView;

  @NonNull
  public final View chgDrivModView;

  /**
   * Only bind calls this, after confirming that both child references are non-null.
   */
  private ProfileMessageRecyclerViewHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull View msgHistoryView, @NonNull View chgDrivModView) {
    this.rootView = rootView;
    this.msgHistoryView = msgHistoryView;
    this.chgDrivModView = chgDrivModView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMessageRecyclerViewHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMessageRecyclerViewHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches by itself. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.profile_message_recycler_view_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMessageRecyclerViewHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if both children are missing, msgHistoryView is
    // named because its check runs first.
    missingId: {
      id = R.id.msgHistoryView;
      View msgHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (msgHistoryView == null) {
        break missingId;
      }

      id = R.id.chgDrivModView;
      View chgDrivModView = ViewBindings.findChildViewById(rootView, id);
      if (chgDrivModView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProfileMessageRecyclerViewHeaderViewBinding((ConstraintLayout) rootView, msgHistoryView, chgDrivModView);
    }
    // Builds the error text from the resource name of the ID left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
