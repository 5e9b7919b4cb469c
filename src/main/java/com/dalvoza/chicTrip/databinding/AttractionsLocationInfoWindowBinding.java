/*
 * Binds the attractions_location_info_window layout, which has a single required TextView,
 * nameText, under a ConstraintLayout root. inflate creates the view tree and bind finds that child
 * by id, returning the binding or throwing when the child is absent.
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

public final class AttractionsLocationInfoWindowBinding implements DialogViewBinding {
  /**
   * Root kept for getRoot after bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  private AttractionsLocationInfoWindowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionsLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionsLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done manually after inflation, so bind always gets the layout root and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.attractions_location_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionsLocationInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break from this block means nameText was missing.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new AttractionsLocationInfoWindowBinding((ConstraintLayout) rootView, nameText);
    }
    // Reports the missing nameText id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
