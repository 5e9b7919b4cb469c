/*
 * Binds the travel_schedule_member_file_edit_name_bottom_sheet layout: an ImageView, an EditText,
 * three MaterialButtons and two TextViews under a ConstraintLayout root. inflate creates the view
 * tree and passes its root to bind. bind resolves seven children in order and throws on the first
 * absent one. Every child is required, including requiredHint, whose field has no @NonNull mark
 * but is still checked for null before the binding is built.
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

public final class TravelScheduleMemberFileEditNameBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText fileNameInput;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialButton checkBtn;

  public final TextView requiredHint;

  private TravelScheduleMemberFileEditNameBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIcon, @NonNull EditText fileNameInput, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelBtn, @NonNull TextView titleTv, @NonNull MaterialButton checkBtn, TextView requiredHint) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.fileNameInput = fileNameInput;
    this.confirmButton = confirmButton;
    this.cancelBtn = cancelBtn;
    this.titleTv = titleTv;
    this.checkBtn = checkBtn;
    this.requiredHint = requiredHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelScheduleMemberFileEditNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToParent false to the inflater, so the result is the layout
   * root. Attaching afterwards with a true flag requires a non-null parent.
   */
  @NonNull
  public static TravelScheduleMemberFileEditNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_schedule_member_file_edit_name_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleMemberFileEditNameBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early through break with id set to the view that was not found. The
    // only normal exit is the return, so reaching the lines after the block means a missing view.
    missingId: {
      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.fileNameInput;
      EditText fileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fileNameInput == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.checkBtn;
      MaterialButton checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      // Looked up last. A layout missing both this view and an earlier one reports the earlier id.
      id = R.id.requiredHint;
      TextView requiredHint = ViewBindings.findChildViewById(rootView, id);
      if (requiredHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all seven children exist. A differently
      // typed root fails here with ClassCastException.
      return new TravelScheduleMemberFileEditNameBottomSheetBinding((ConstraintLayout) rootView, clearIcon, fileNameInput, confirmButton, cancelBtn, titleTv, checkBtn, requiredHint);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
