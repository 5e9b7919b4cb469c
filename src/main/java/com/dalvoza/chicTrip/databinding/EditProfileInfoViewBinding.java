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
import com.google.android.material.button.MaterialButton;

public final class EditProfileInfoViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emailClearImageView;

  @NonNull
  public final View emailErrorTextView;

  @NonNull
  public final View genderErrorTextView;

  @NonNull
  public final TextView emailEditText;

  @NonNull
  public final TextView birthdayEditText;

  @NonNull
  public final View confirmView;

  @NonNull
  public final MaterialButton boyButton;

  @NonNull
  public final MaterialButton girlButton;

  @NonNull
  public final MaterialButton secretButton;

  private EditProfileInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull View emailClearImageView, @NonNull View emailErrorTextView, @NonNull View genderErrorTextView, @NonNull TextView emailEditText, @NonNull TextView birthdayEditText, @NonNull View confirmView, @NonNull MaterialButton boyButton, @NonNull MaterialButton girlButton, @NonNull MaterialButton secretButton) {
    this.rootView = rootView;
    this.emailClearImageView = emailClearImageView;
    this.emailErrorTextView = emailErrorTextView;
    this.genderErrorTextView = genderErrorTextView;
    this.emailEditText = emailEditText;
    this.birthdayEditText = birthdayEditText;
    this.confirmView = confirmView;
    this.boyButton = boyButton;
    this.girlButton = girlButton;
    this.secretButton = secretButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_profile_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailClearImageView;
      View emailClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailClearImageView == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      View emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.genderErrorTextView;
      View genderErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.birthdayEditText;
      TextView birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.confirmView;
      View confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.boyButton;
      MaterialButton boyButton = ViewBindings.findChildViewById(rootView, id);
      if (boyButton == null) {
        break missingId;
      }

      id = R.id.girlButton;
      MaterialButton girlButton = ViewBindings.findChildViewById(rootView, id);
      if (girlButton == null) {
        break missingId;
      }

      id = R.id.secretButton;
      MaterialButton secretButton = ViewBindings.findChildViewById(rootView, id);
      if (secretButton == null) {
        break missingId;
      }

      return new EditProfileInfoViewBinding((ConstraintLayout) rootView, emailClearImageView, emailErrorTextView, genderErrorTextView, emailEditText, birthdayEditText, confirmView, boyButton, girlButton, secretButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
