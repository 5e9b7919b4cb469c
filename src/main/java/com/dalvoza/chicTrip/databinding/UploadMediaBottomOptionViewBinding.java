/*
 * Binds the upload_media_bottom_option_view layout, a confirm button and a description text under
 * a ConstraintLayout root. Inflate builds the views and bind resolves both children by id. Bind
 * constructs the binding only when both are present, and otherwise throws with the first missing
 * id's name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class UploadMediaBottomOptionViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private UploadMediaBottomOptionViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton confirmButton, @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMediaBottomOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMediaBottomOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView below, which runs only when attachToParent is true; a
    // non-null parent still provides layout parameters during inflation.
    View root = inflater.inflate(R.layout.upload_media_bottom_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMediaBottomOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // If confirmButton is missing, the block exits before descriptionTextView is searched for, so
    // the message names confirmButton.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new UploadMediaBottomOptionViewBinding((ConstraintLayout) rootView, confirmButton, descriptionTextView);
    }
    // The id kept from the break is converted to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
