/*
 * Gives typed access to the views of the set_profile_link_fragment layout: a logo, a title, a link
 * input and two image buttons. inflate creates the tree detached and delegates to bind. bind finds
 * each view by ID in order and builds the binding only when all five exist. Otherwise it throws
 * NullPointerException with the first missing ID.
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

public final class SetProfileLinkFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etSetlink;

  @NonNull
  public final ImageView ivDeletelink;

  @NonNull
  public final ImageView ivSubmit;

  private SetProfileLinkFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull EditText etSetlink, @NonNull ImageView ivDeletelink, @NonNull ImageView ivSubmit) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.etSetlink = etSetlink;
    this.ivDeletelink = ivDeletelink;
    this.ivSubmit = ivSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetProfileLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetProfileLinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens below so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.set_profile_link_fragment, parent, false);
    // attachToParent true with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetProfileLinkFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the exception, with id
    // still holding the last ID tried.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.etSetlink;
      // The lookup's generic result is cast to EditText on assignment, so a view of another class
      // under this ID throws ClassCastException rather than taking the missing path.
      EditText etSetlink = ViewBindings.findChildViewById(rootView, id);
      if (etSetlink == null) {
        break missingId;
      }

      id = R.id.ivDeletelink;
      ImageView ivDeletelink = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletelink == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SetProfileLinkFragmentBinding((ConstraintLayout) rootView, ivLogo, tvTitle, etSetlink, ivDeletelink, ivSubmit);
    }
    // Example: if ivSubmit is missing, the message ends with a name of the form
    // package:id/ivSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
