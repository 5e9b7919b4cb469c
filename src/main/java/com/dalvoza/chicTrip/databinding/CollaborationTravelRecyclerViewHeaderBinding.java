/*
 * Binds the collaboration_travel_recycler_view_header layout, gathering eight views under the
 * ConstraintLayout root: a QR code ImageView and ProgressBar, four plain Views, and a permission
 * TextView and ImageView. inflate produces the tree and bind fetches each child by id in
 * declaration order. The private constructor is called only after all eight are found. A missing
 * id stops bind with a NullPointerException that names it, so any binding that exists has every
 * field set.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CollaborationTravelRecyclerViewHeaderBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ProgressBar qrCodeProgress;

  /**
   * shareQRCodeDrawer, memberPermissionDrawer, memberPermissionDrawerMask and addMemberButton are
   * all typed as View. bind accepts any view class for them, and callers that need a subtype must
   * cast.
   */
  @NonNull
  public final View shareQRCodeDrawer;

  @NonNull
  public final View memberPermissionDrawer;

  @NonNull
  public final View memberPermissionDrawerMask;

  @NonNull
  public final View addMemberButton;

  @NonNull
  public final TextView memberPermissionTextView;

  @NonNull
  public final ImageView memberPermissionImageView;

  /**
   * Takes the root plus the eight children in lookup order; private, so only bind can build an
   * instance.
   */
  private CollaborationTravelRecyclerViewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrCodeImageView, @NonNull ProgressBar qrCodeProgress, @NonNull View shareQRCodeDrawer, @NonNull View memberPermissionDrawer, @NonNull View memberPermissionDrawerMask, @NonNull View addMemberButton, @NonNull TextView memberPermissionTextView, @NonNull ImageView memberPermissionImageView) {
    this.rootView = rootView;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeProgress = qrCodeProgress;
    this.shareQRCodeDrawer = shareQRCodeDrawer;
    this.memberPermissionDrawer = memberPermissionDrawer;
    this.memberPermissionDrawerMask = memberPermissionDrawerMask;
    this.addMemberButton = addMemberButton;
    this.memberPermissionTextView = memberPermissionTextView;
    this.memberPermissionImageView = memberPermissionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollaborationTravelRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollaborationTravelRecyclerViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false to the inflater, so the root is added at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.collaboration_travel_recycler_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static CollaborationTravelRecyclerViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is qrCodeImageView, qrCodeProgress, shareQRCodeDrawer, memberPermissionDrawer,
    // memberPermissionDrawerMask, addMemberButton, memberPermissionTextView,
    // memberPermissionImageView. If the fifth is absent, id keeps R.id.memberPermissionDrawerMask
    // and the last three are never searched.
    missingId: {
      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeProgress;
      // The generic result is cast to ProgressBar at this assignment. A view of another class
      // under this id would fail here with ClassCastException instead of the NullPointerException
      // below.
      ProgressBar qrCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeProgress == null) {
        break missingId;
      }

      id = R.id.shareQRCodeDrawer;
      View shareQRCodeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeDrawer == null) {
        break missingId;
      }

      id = R.id.memberPermissionDrawer;
      View memberPermissionDrawer = ViewBindings.findChildViewById(rootView, id);
      if (memberPermissionDrawer == null) {
        break missingId;
      }

      id = R.id.memberPermissionDrawerMask;
      View memberPermissionDrawerMask = ViewBindings.findChildViewById(rootView, id);
      if (memberPermissionDrawerMask == null) {
        break missingId;
      }

      id = R.id.addMemberButton;
      View addMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (addMemberButton == null) {
        break missingId;
      }

      id = R.id.memberPermissionTextView;
      TextView memberPermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberPermissionTextView == null) {
        break missingId;
      }

      id = R.id.memberPermissionImageView;
      ImageView memberPermissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (memberPermissionImageView == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast still fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CollaborationTravelRecyclerViewHeaderBinding((ConstraintLayout) rootView, qrCodeImageView, qrCodeProgress, shareQRCodeDrawer, memberPermissionDrawer, memberPermissionDrawerMask, addMemberButton, memberPermissionTextView, memberPermissionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the full resource name of the first missing id, which tells the reader which layout
    // entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
