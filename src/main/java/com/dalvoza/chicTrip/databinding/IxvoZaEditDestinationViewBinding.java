/*
 * Binds the ixvo_za_edit_destination_view layout, resolving a start-name TextView and an end-name
 * TextView under a ConstraintLayout root. Unlike the other bindings here, bind first rejects a
 * null rootView explicitly, then looks up startName and then endName.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class IxvoZaEditDestinationViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endName;

  @NonNull
  public final TextView startName;

  /**
   * Parameters come as startName then endName, while the fields are declared in the opposite
   * order. Assignment is by name, so each field gets its matching view.
   */
  private IxvoZaEditDestinationViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView startName, @NonNull TextView endName) {
    this.rootView = rootView;
    this.endName = endName;
    this.startName = startName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvoZaEditDestinationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaEditDestinationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ixvo_za_edit_destination_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaEditDestinationViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives a
    // NullPointerException with the message rootView before findChildViewById or getResources is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    missingId: {
      id = R.id.startName;
      TextView startName = ViewBindings.findChildViewById(rootView, id);
      if (startName == null) {
        break missingId;
      }

      id = R.id.endName;
      TextView endName = ViewBindings.findChildViewById(rootView, id);
      if (endName == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's start-then-end order.
      return new IxvoZaEditDestinationViewBinding((ConstraintLayout) rootView, startName, endName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
