/*
 * Binds the profile_message_recycler_view_item_view layout: three TextViews for subject, message
 * and time, plus a plain View named uvView, all under a ConstraintLayout root. bind resolves them
 * in that order against the given root. inflate is a shortcut that inflates the layout first and
 * then calls bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ProfileMessageRecyclerViewItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View uvView;

  /**
   * Fields are final and set only here, so a binding always refers to the same view instances it
   * was built with.
   */
  private ProfileMessageRecyclerViewItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subjectTextView, @NonNull TextView messageTextView, @NonNull TextView timeTextView, @NonNull View uvView) {
    this.rootView = rootView;
    this.subjectTextView = subjectTextView;
    this.messageTextView = messageTextView;
    this.timeTextView = timeTextView;
    this.uvView = uvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMessageRecyclerViewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMessageRecyclerViewItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, then added only when asked. That requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_message_recycler_view_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMessageRecyclerViewItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order subject, message, time, uvView. The first null jumps past the
    // return to the error path, with id left at that view's ID.
    missingId: {
      id = R.id.subjectTextView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Assigned to a plain View, so whatever view type the layout uses for uvView is accepted.
      id = R.id.uvView;
      View uvView = ViewBindings.findChildViewById(rootView, id);
      if (uvView == null) {
        break missingId;
      }

      // If a view found for one of the TextView IDs is not a TextView, its assignment above throws
      // ClassCastException. A root that is not a ConstraintLayout fails here.
      return new ProfileMessageRecyclerViewItemViewBinding((ConstraintLayout) rootView, subjectTextView, messageTextView, timeTextView, uvView);
    }
    // Converts the failed ID to its resource name, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
