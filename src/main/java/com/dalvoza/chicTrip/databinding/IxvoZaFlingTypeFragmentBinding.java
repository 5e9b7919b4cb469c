/*
 * Binds the traffic_plan_fling_type_fragment layout to eleven required views under a
 * ConstraintLayout root. They are two inner ConstraintLayouts, a type button plus three option
 * MaterialButtons, three EditTexts for picker, text input and duration, a NestedScrollView, and a
 * plain View under scrollTarget. The inflated resource does not share the class name, so renaming
 * either side needs care. bind checks the eleven ids in declaration order and returns a complete
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class IxvoZaFlingTypeFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentLayout and constraintLayout are two different ConstraintLayouts found by their own ids,
   * and both are distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton typeButton;

  @NonNull
  public final EditText pickerEditText;

  @NonNull
  public final MaterialButton firstOptionButton;

  @NonNull
  public final MaterialButton secondOptionButton;

  @NonNull
  public final MaterialButton thirdOptionButton;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final EditText durationText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed only as View, so any widget class under this id passes the lookup.
   */
  @NonNull
  public final View scrollTarget;

  private IxvoZaFlingTypeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton typeButton, @NonNull EditText pickerEditText, @NonNull MaterialButton firstOptionButton, @NonNull MaterialButton secondOptionButton, @NonNull MaterialButton thirdOptionButton, @NonNull EditText textInput, @NonNull EditText durationText, @NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView scrollView, @NonNull View scrollTarget) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.typeButton = typeButton;
    this.pickerEditText = pickerEditText;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.textInput = textInput;
    this.durationText = durationText;
    this.constraintLayout = constraintLayout;
    this.scrollView = scrollView;
    this.scrollTarget = scrollTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvoZaFlingTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaFlingTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // bind below matches ids only, so it accepts any root that holds these eleven ids, whichever
    // layout produced it.
    View root = inflater.inflate(R.layout.traffic_plan_fling_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaFlingTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.typeButton;
      MaterialButton typeButton = ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }

      id = R.id.pickerEditText;
      // The three EditTexts are looked up as pickerEditText, textInput and durationText. A
      // different view class under any of these ids raises ClassCastException at the assignment
      // rather than the missing-id error.
      EditText pickerEditText = ViewBindings.findChildViewById(rootView, id);
      if (pickerEditText == null) {
        break missingId;
      }

      id = R.id.firstOptionButton;
      MaterialButton firstOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionButton == null) {
        break missingId;
      }

      id = R.id.secondOptionButton;
      MaterialButton secondOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionButton == null) {
        break missingId;
      }

      id = R.id.thirdOptionButton;
      MaterialButton thirdOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionButton == null) {
        break missingId;
      }

      id = R.id.textInput;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.durationText;
      EditText durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Because findChildViewById searches every level below rootView, scrollView and scrollTarget
      // are both found even if scrollTarget sits inside scrollView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollTarget;
      View scrollTarget = ViewBindings.findChildViewById(rootView, id);
      if (scrollTarget == null) {
        break missingId;
      }

      // The twelve arguments must follow the constructor's parameter order. Swapping two of the
      // same type, such as the option buttons, would still compile, so this order is what ties
      // each field to its id.
      return new IxvoZaFlingTypeFragmentBinding((ConstraintLayout) rootView, contentLayout, typeButton, pickerEditText, firstOptionButton, secondOptionButton, thirdOptionButton, textInput, durationText, constraintLayout, scrollView, scrollTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
