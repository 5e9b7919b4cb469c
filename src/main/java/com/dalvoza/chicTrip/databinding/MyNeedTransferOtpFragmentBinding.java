package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class MyNeedTransferOtpFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View inputCodeImageView;

  @NonNull
  public final View transferPointsImageView;

  @NonNull
  public final View otpImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final View descriptionTextView;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView inputCodeEditText;

  @NonNull
  public final TextView transferPointsEditText;

  @NonNull
  public final TextView otpEditText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final View inputCodeCardView;

  @NonNull
  public final TextView sendOtpTextView;

  @NonNull
  public final TextView otpMessageTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ConstraintLayout otpLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View pointsCardView;

  private MyNeedTransferOtpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull View inputCodeImageView, @NonNull View transferPointsImageView, @NonNull View otpImageView, @NonNull TextView errorTextView, @NonNull View descriptionTextView, @NonNull ConstraintLayout toolsBar, @NonNull TextView inputCodeEditText, @NonNull TextView transferPointsEditText, @NonNull TextView otpEditText, @NonNull MaterialButton submitButton, @NonNull View inputCodeCardView, @NonNull TextView sendOtpTextView, @NonNull TextView otpMessageTextView, @NonNull TextView pointsTextView, @NonNull ConstraintLayout otpLayout, @NonNull NestedScrollView nestedScrollView, @NonNull View pointsCardView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.inputCodeImageView = inputCodeImageView;
    this.transferPointsImageView = transferPointsImageView;
    this.otpImageView = otpImageView;
    this.errorTextView = errorTextView;
    this.descriptionTextView = descriptionTextView;
    this.toolsBar = toolsBar;
    this.inputCodeEditText = inputCodeEditText;
    this.transferPointsEditText = transferPointsEditText;
    this.otpEditText = otpEditText;
    this.submitButton = submitButton;
    this.inputCodeCardView = inputCodeCardView;
    this.sendOtpTextView = sendOtpTextView;
    this.otpMessageTextView = otpMessageTextView;
    this.pointsTextView = pointsTextView;
    this.otpLayout = otpLayout;
    this.nestedScrollView = nestedScrollView;
    this.pointsCardView = pointsCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNeedTransferOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNeedTransferOtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_need_transfer_otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNeedTransferOtpFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.inputCodeImageView;
      View inputCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeImageView == null) {
        break missingId;
      }

      id = R.id.transferPointsImageView;
      View transferPointsImageView = ViewBindings.findChildViewById(rootView, id);
      if (transferPointsImageView == null) {
        break missingId;
      }

      id = R.id.otpImageView;
      View otpImageView = ViewBindings.findChildViewById(rootView, id);
      if (otpImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      View descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      ConstraintLayout toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.inputCodeEditText;
      TextView inputCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeEditText == null) {
        break missingId;
      }

      id = R.id.transferPointsEditText;
      TextView transferPointsEditText = ViewBindings.findChildViewById(rootView, id);
      if (transferPointsEditText == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      TextView otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.inputCodeCardView;
      View inputCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeCardView == null) {
        break missingId;
      }

      id = R.id.sendOtpTextView;
      TextView sendOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpTextView == null) {
        break missingId;
      }

      id = R.id.otpMessageTextView;
      TextView otpMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpMessageTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      ConstraintLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pointsCardView;
      View pointsCardView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCardView == null) {
        break missingId;
      }

      return new MyNeedTransferOtpFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, inputCodeImageView, transferPointsImageView, otpImageView, errorTextView, descriptionTextView, toolsBar, inputCodeEditText, transferPointsEditText, otpEditText, submitButton, inputCodeCardView, sendOtpTextView, otpMessageTextView, pointsTextView, otpLayout, nestedScrollView, pointsCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
