/*
 * Binds the ixvo_za_speed_time_selector_fragment layout, a ConstraintLayout holding two
 * NumberPickers and a MaterialButton. The one-argument inflate delegates to the three-argument one
 * with no parent, which inflates the tree and passes it to bind for the three lookups. This class
 * sets no picker range or value; it only exposes the views.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root of ixvo_za_speed_time_selector_fragment and the views its callers use.
 */
public final class IxvoZaSpeedTimeSelectorFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final NumberPicker hourPicker;

  public final NumberPicker minutePicker;

  public final MaterialButton savePotButton;

  public IxvoZaSpeedTimeSelectorFragmentBinding(ConstraintLayout rootView, NumberPicker hourPicker, NumberPicker minutePicker, MaterialButton savePotButton) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.savePotButton = savePotButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of ixvo_za_speed_time_selector_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static IxvoZaSpeedTimeSelectorFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Lookups stop at the first absent view; for example, with hourPicker present but minutePicker
    // absent, the message names minutePicker.
    missingId: {
      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }
      id = R.id.minutePicker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }
      id = R.id.savePotButton;
      MaterialButton savePotButton = ViewBindings.findChildViewById(rootView, id);
      if (savePotButton == null) {
        break missingId;
      }
      // The root is cast last, so a missing child is reported before a wrong root type.
      return new IxvoZaSpeedTimeSelectorFragmentBinding((ConstraintLayout) rootView, hourPicker, minutePicker, savePotButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxvoZaSpeedTimeSelectorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null, as the one-argument overload passes; the root's layout_* attributes then
    // get no parent to turn them into layout params.
    View root = inflater.inflate(R.layout.ixvo_za_speed_time_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IxvoZaSpeedTimeSelectorFragmentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with false, so the addView branch is skipped and the null parent never
    // reaches it.
    return inflate(inflater, null, false);
  }
}
