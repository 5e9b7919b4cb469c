/*
 * Maps the views of the share_account_fragment layout onto typed fields: a loading indicator, a QR
 * image and two share buttons. inflate builds the tree detached and hands it to bind. bind
 * resolves the four children in order and throws NullPointerException naming the first absent ID.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ShareAccountFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this ID is accepted; callers cannot rely on a
   * more specific type.
   */
  @NonNull
  public final View loadedIndicator;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final MaterialButton shareLinkButton;

  @NonNull
  public final MaterialButton shareImageButton;

  private ShareAccountFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View loadedIndicator, @NonNull ImageView qrImageView, @NonNull MaterialButton shareLinkButton, @NonNull MaterialButton shareImageButton) {
    this.rootView = rootView;
    this.loadedIndicator = loadedIndicator;
    this.qrImageView = qrImageView;
    this.shareLinkButton = shareLinkButton;
    this.shareImageButton = shareImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind requires; addView below performs
    // any attaching.
    View root = inflater.inflate(R.layout.share_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the missing ID out of this block to the
    // exception.
    missingId: {
      id = R.id.loadedIndicator;
      View loadedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadedIndicator == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.shareLinkButton;
      MaterialButton shareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkButton == null) {
        break missingId;
      }

      id = R.id.shareImageButton;
      MaterialButton shareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shareImageButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ShareAccountFragmentBinding((ConstraintLayout) rootView, loadedIndicator, qrImageView, shareLinkButton, shareImageButton);
    }
    // Example: a missing shareImageButton yields a message ending in a name of the form
    // package:id/shareImageButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
