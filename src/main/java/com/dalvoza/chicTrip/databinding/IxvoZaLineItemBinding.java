/*
 * Binds the ixvo_za_line_item layout, exposing a separator image, a mode icon, a duration text and
 * a MaterialButton for the line. inflate creates the view tree and hands its root to bind, which
 * resolves the four children by ID and throws if any is absent, so a returned binding never
 * carries a null view.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class IxvoZaLineItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView separatorImage;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final MaterialButton lineButton;

  private IxvoZaLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView separatorImage, @NonNull ImageView modeIcon, @NonNull TextView durationText, @NonNull MaterialButton lineButton) {
    this.rootView = rootView;
    this.separatorImage = separatorImage;
    this.modeIcon = modeIcon;
    this.durationText = durationText;
    this.lineButton = lineButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvoZaLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root's own layout_ attributes from the XML become
    // layout params only once a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ixvo_za_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. ViewBindings.findChildViewById searches only beneath the root's
    // children, so an ID set on the root view itself is never matched.
    missingId: {
      id = R.id.separatorImage;
      ImageView separatorImage = ViewBindings.findChildViewById(rootView, id);
      if (separatorImage == null) {
        break missingId;
      }

      id = R.id.modeIcon;
      ImageView modeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.lineButton;
      // The target type comes from the local variable. If the view with this ID is not a
      // MaterialButton, the assignment fails with ClassCastException rather than with the
      // missing-view error below.
      MaterialButton lineButton = ViewBindings.findChildViewById(rootView, id);
      if (lineButton == null) {
        break missingId;
      }

      return new IxvoZaLineItemBinding((ConstraintLayout) rootView, separatorImage, modeIcon, durationText, lineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the ID, so the message shows which
    // view is missing, for example one ending in id/lineButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
