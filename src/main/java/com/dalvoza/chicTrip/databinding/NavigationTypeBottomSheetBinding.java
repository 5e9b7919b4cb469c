/*
 * Binds the three required children of the navigation_type_bottom_sheet layout to final fields.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or by
 * calling bind on an existing root. bind checks viewApp, naverMapTextView and amapMapTextView in
 * that order and throws NullPointerException on the first one missing.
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

public final class NavigationTypeBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewApp;

  @NonNull
  public final TextView naverMapTextView;

  @NonNull
  public final TextView amapMapTextView;

  private NavigationTypeBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View viewApp, @NonNull TextView naverMapTextView, @NonNull TextView amapMapTextView) {
    this.rootView = rootView;
    this.viewApp = viewApp;
    this.naverMapTextView = naverMapTextView;
    this.amapMapTextView = amapMapTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the sheet's own root. Attachment
    // happens by hand just after, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationTypeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewApp;
      View viewApp = ViewBindings.findChildViewById(rootView, id);
      if (viewApp == null) {
        break missingId;
      }

      id = R.id.naverMapTextView;
      TextView naverMapTextView = ViewBindings.findChildViewById(rootView, id);
      if (naverMapTextView == null) {
        break missingId;
      }

      id = R.id.amapMapTextView;
      TextView amapMapTextView = ViewBindings.findChildViewById(rootView, id);
      if (amapMapTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NavigationTypeBottomSheetBinding((ConstraintLayout) rootView, viewApp, naverMapTextView, amapMapTextView);
    }
    // Reached only after a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
