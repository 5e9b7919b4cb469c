/*
 * Binds the my_need_transfer_otp_bottom_sheet_dialog_fragment layout to its root ConstraintLayout,
 * two MaterialButtons and two TextViews. inflate builds the view tree and passes the root to bind.
 * bind checks the four ids in order, starting with btnNextStep, and throws a NullPointerException
 * naming the first missing one. Because the constructor is private, every instance has all four
 * views non-null.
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
import com.google.android.material.button.MaterialButton;

public final class MyNeedTransferOtpBottomSheetDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are typed MaterialButton, so their layout elements must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtCountryCode;

  private MyNeedTransferOtpBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNextStep, @NonNull MaterialButton btnClose, @NonNull TextView txtPoints, @NonNull TextView txtCountryCode) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnClose = btnClose;
    this.txtPoints = txtPoints;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNeedTransferOtpBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNeedTransferOtpBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_need_transfer_otp_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNeedTransferOtpBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after the block names the view that caused the break.
    // For example, it names txtPoints when both buttons exist but txtPoints does not.
    int id;
    missingId: {
      id = R.id.btnNextStep;
      MaterialButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the private field's type.
      return new MyNeedTransferOtpBottomSheetDialogFragmentBinding((ConstraintLayout) rootView, btnNextStep, btnClose, txtPoints, txtCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
