/*
 * Binds the edit_profile_introduction_view layout, an input field and a count label under a
 * ConstraintLayout root. inflate creates the layout and always passes it to bind, which finds both
 * children by id and builds the binding only when both exist. A missing child raises a
 * NullPointerException that names its resource.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class EditProfileIntroductionViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView countTextView;

  /**
   * Private; only bind calls it, with both views already checked against null.
   */
  private EditProfileIntroductionViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputEditText, @NonNull TextView countTextView) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.countTextView = countTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileIntroductionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileIntroductionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView attaches it on
    // request and needs parent non-null.
    View root = inflater.inflate(R.layout.edit_profile_introduction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileIntroductionViewBinding bind(@NonNull View rootView) {
    int id;
    // If inputEditText is absent, the first check breaks out at once with id naming it and
    // countTextView is never looked up.
    missingId: {
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new EditProfileIntroductionViewBinding((ConstraintLayout) rootView, inputEditText, countTextView);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
