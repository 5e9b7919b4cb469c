/*
 * Binds the name editing sheet layout, which holds a text field and a confirm button. inflate
 * creates the tree and bind resolves both ids, throwing if either is absent.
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

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TsdEditNameSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Reachable only from bind, so both views are known to be present when this runs.
   */
  private TsdEditNameSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nameEditText, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdEditNameSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdEditNameSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the value returned is the layout root.
    View root = inflater.inflate(R.layout.tsd_edit_name_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdEditNameSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // nameEditText is checked first; if it is missing, confirmButton is never looked up.
    missingId: {
      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new TsdEditNameSheetFragmentBinding((ConstraintLayout) rootView, nameEditText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
