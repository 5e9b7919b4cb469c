/*
 * Binds the views of the edit_profile_nickname_view layout to typed fields, so callers get the
 * error label, text input, clear icon and counter without repeated lookups. Callers get an
 * instance from one of the inflate methods, which inflate the layout and pass its root to bind, or
 * by calling bind directly on a root inflated elsewhere. bind looks up each child in a fixed order
 * and builds the binding only when all four are found; otherwise it throws, naming the first ID it
 * could not find. The fields are final, so each instance stays tied to one view tree.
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

public final class EditProfileNicknameViewBinding implements DialogViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final TextView countTextView;

  private EditProfileNicknameViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTextView, @NonNull EditText inputEditText, @NonNull ImageView clearImageView, @NonNull TextView countTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.inputEditText = inputEditText;
    this.clearImageView = clearImageView;
    this.countTextView = countTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileNicknameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileNicknameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the view is added only in the next step, if requested.
    View root = inflater.inflate(R.layout.edit_profile_nickname_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileNicknameViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id holds the ID tried
    // last, so the message names the missing view. Example: if errorTextView is found but
    // inputEditText is not, id is R.id.inputEditText when the break runs.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      return new EditProfileNicknameViewBinding((ConstraintLayout) rootView, errorTextView, inputEditText, clearImageView, countTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
