/*
 * Binds the irent_order_detail_button_item layout, a row with two buttons, to typed fields.
 * inflate builds the row and passes its root to bind. bind resolves both buttons in order and
 * throws naming the first one that is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class IrentOrderDetailButtonItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBottomL;

  @NonNull
  public final MaterialButton btnBottomR;

  /**
   * Private; only bind creates instances, after both buttons are found.
   */
  private IrentOrderDetailButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBottomL, @NonNull MaterialButton btnBottomR) {
    this.rootView = rootView;
    this.btnBottomL = btnBottomL;
    this.btnBottomR = btnBottomR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrentOrderDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrentOrderDetailButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the optional attach below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.irent_order_detail_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrentOrderDetailButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The left button is looked up first, so if both are missing only btnBottomL appears in the
      // error.
      id = R.id.btnBottomL;
      MaterialButton btnBottomL = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomL == null) {
        break missingId;
      }

      id = R.id.btnBottomR;
      MaterialButton btnBottomR = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomR == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new IrentOrderDetailButtonItemBinding((ConstraintLayout) rootView, btnBottomL, btnBottomR);
    }
    // id here is the one whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
