/*
 * Binds the edit_profile_info_view form layout: email and birthday fields, an email clear icon,
 * error labels, a confirm view and three gender buttons under a ConstraintLayout root. Both
 * inflate overloads finish in bind, which looks up the nine children by id one after another. A
 * binding is only built when all nine are found, so callers never see a partly filled instance.
 * The first missing child raises a NullPointerException whose message names its resource.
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
import com.google.android.material.button.MaterialButton;

public final class EditProfileInfoViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emailClearImageView;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final TextView genderErrorTextView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText birthdayEditText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View confirmView;

  /**
   * Three separate MaterialButton fields; nothing in this binding groups them or keeps them
   * mutually exclusive.
   */
  @NonNull
  public final MaterialButton boyButton;

  @NonNull
  public final MaterialButton girlButton;

  @NonNull
  public final MaterialButton secretButton;

  /**
   * Private; bind calls it only after every one of the nine lookups has returned a non-null view,
   * so each public field is set once and never null.
   */
  private EditProfileInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emailClearImageView, @NonNull TextView emailErrorTextView, @NonNull TextView genderErrorTextView, @NonNull EditText emailEditText, @NonNull EditText birthdayEditText, @NonNull View confirmView, @NonNull MaterialButton boyButton, @NonNull MaterialButton girlButton, @NonNull MaterialButton secretButton) {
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
    // Inflates with no parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed as attachToRoot, so the inflater returns the layout root itself; the
    // addView call below attaches it when asked, and throws a NullPointerException if parent is
    // null at that point.
    View root = inflater.inflate(R.layout.edit_profile_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after this block can report exactly which
    // view is missing. For example, if girlButton is absent, the first seven lookups succeed, id
    // becomes R.id.girlButton, the null check breaks out, and secretButton is never searched.
    missingId: {
      id = R.id.emailClearImageView;
      // findChildViewById searches only below rootView; if rootView is not a ViewGroup every
      // lookup returns null and this first id is the one reported.
      ImageView emailClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailClearImageView == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      TextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.genderErrorTextView;
      TextView genderErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.birthdayEditText;
      EditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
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

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException after
      // all lookups have passed.
      return new EditProfileInfoViewBinding((ConstraintLayout) rootView, emailClearImageView, emailErrorTextView, genderErrorTextView, emailEditText, birthdayEditText, confirmView, boyButton, girlButton, secretButton);
    }
    // Reached only by a break, so id still holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
