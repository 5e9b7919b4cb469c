/*
 * Binds the ixvo_za_selector_fragment layout, which pairs a NumberPicker with a confirm
 * MaterialButton under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds
 * the picker first, then the button, and returns a binding only when both are present; otherwise
 * it throws a NullPointerException that names the missing ID.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class IxvoZaSelectorFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker tpspSelectDateNumberPicker;

  @NonNull
  public final MaterialButton tpspConfirmButton;

  private IxvoZaSelectorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker tpspSelectDateNumberPicker, @NonNull MaterialButton tpspConfirmButton) {
    this.rootView = rootView;
    this.tpspSelectDateNumberPicker = tpspSelectDateNumberPicker;
    this.tpspConfirmButton = tpspConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvoZaSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on root. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.ixvo_za_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tpspSelectDateNumberPicker;
      // Declaring the local as NumberPicker makes the generic lookup cast to that type, so a view
      // of another class under this ID throws ClassCastException.
      NumberPicker tpspSelectDateNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (tpspSelectDateNumberPicker == null) {
        break missingId;
      }

      id = R.id.tpspConfirmButton;
      MaterialButton tpspConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tpspConfirmButton == null) {
        break missingId;
      }

      // The binding keeps the views found now and never searches again, so the fields stay tied to
      // this rootView.
      return new IxvoZaSelectorFragmentBinding((ConstraintLayout) rootView, tpspSelectDateNumberPicker, tpspConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
