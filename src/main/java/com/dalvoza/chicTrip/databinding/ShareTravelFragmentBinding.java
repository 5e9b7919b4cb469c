/*
 * Binds the seven views of the share_travel_fragment layout: three share targets, two text
 * actions, a QR image and its empty placeholder. inflate creates the tree detached and delegates
 * to bind. bind resolves every child in declaration order and builds the binding only if all are
 * present. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ShareTravelFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three share targets are typed as plain View, so any view class with these IDs is accepted.
   */
  @NonNull
  public final View mImageViewShareToLine;

  @NonNull
  public final View mImageViewShareToFB;

  @NonNull
  public final View mImageViewShareToIG;

  @NonNull
  public final TextView mTextViewShareLink;

  @NonNull
  public final TextView mTextViewSaveFile;

  @NonNull
  public final ImageView qrCodeImageView;

  /**
   * Also a plain View. Its lookup is last, so it is reported only when all six earlier views were
   * found.
   */
  @NonNull
  public final View qrCodeEmptyView;

  private ShareTravelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View mImageViewShareToLine, @NonNull View mImageViewShareToFB, @NonNull View mImageViewShareToIG, @NonNull TextView mTextViewShareLink, @NonNull TextView mTextViewSaveFile, @NonNull ImageView qrCodeImageView, @NonNull View qrCodeEmptyView) {
    this.rootView = rootView;
    this.mImageViewShareToLine = mImageViewShareToLine;
    this.mImageViewShareToFB = mImageViewShareToFB;
    this.mImageViewShareToIG = mImageViewShareToIG;
    this.mTextViewShareLink = mTextViewShareLink;
    this.mTextViewSaveFile = mTextViewSaveFile;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeEmptyView = qrCodeEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTravelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTravelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind; addView below handles attaching.
    View root = inflater.inflate(R.layout.share_travel_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTravelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure exit: every break skips the return, and id still holds
    // the ID just tried.
    missingId: {
      id = R.id.mImageViewShareToLine;
      View mImageViewShareToLine = ViewBindings.findChildViewById(rootView, id);
      if (mImageViewShareToLine == null) {
        break missingId;
      }

      id = R.id.mImageViewShareToFB;
      View mImageViewShareToFB = ViewBindings.findChildViewById(rootView, id);
      if (mImageViewShareToFB == null) {
        break missingId;
      }

      id = R.id.mImageViewShareToIG;
      View mImageViewShareToIG = ViewBindings.findChildViewById(rootView, id);
      if (mImageViewShareToIG == null) {
        break missingId;
      }

      id = R.id.mTextViewShareLink;
      TextView mTextViewShareLink = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewShareLink == null) {
        break missingId;
      }

      id = R.id.mTextViewSaveFile;
      TextView mTextViewSaveFile = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewSaveFile == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // this ID throws ClassCastException.
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeEmptyView;
      View qrCodeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeEmptyView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ShareTravelFragmentBinding((ConstraintLayout) rootView, mImageViewShareToLine, mImageViewShareToFB, mImageViewShareToIG, mTextViewShareLink, mTextViewSaveFile, qrCodeImageView, qrCodeEmptyView);
    }
    // Example: if qrCodeImageView is absent while the five earlier views exist, the message ends
    // with a name of the form package:id/qrCodeImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
