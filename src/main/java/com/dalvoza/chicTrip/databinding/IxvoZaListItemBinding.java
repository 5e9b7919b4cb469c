/*
 * Gives typed access to the ixvo_za_list_item row: a select image, a traffic action image, and
 * duration and distance texts inside a ConstraintLayout root. The inflate overloads create the
 * row, optionally attach it, and pass it to bind. bind resolves all four IDs or throws, and the
 * private constructor only stores what bind found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class IxvoZaListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTrafficAction;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDistance;

  private IxvoZaListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect, @NonNull ImageView ivTrafficAction, @NonNull TextView tvDuration, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTrafficAction = ivTrafficAction;
    this.tvDuration = tvDuration;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvoZaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, and the
    // binding is built from root either way.
    View root = inflater.inflate(R.layout.ixvo_za_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Starting with ivSelect, a null result from any lookup jumps to the error code after the
      // block, with id still holding that view's ID.
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTrafficAction;
      ImageView ivTrafficAction = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficAction == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new IxvoZaListItemBinding((ConstraintLayout) rootView, ivSelect, ivTrafficAction, tvDuration, tvDistance);
    }
    // Reached only by a break; the value id holds at that moment picks the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
