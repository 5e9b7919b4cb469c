/*
 * Binds the ixvo_za_view_item layout, whose root is a single MaterialButton, so rootView and
 * firstButton hold the same button and bind needs no lookup.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class IxvoZaViewItemBinding implements DialogViewBinding {
    @NonNull
    public final MaterialButton rootView;
    @NonNull
    public final MaterialButton firstButton;

    public IxvoZaViewItemBinding(@NonNull MaterialButton rootView,
        @NonNull MaterialButton firstButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** ixvo_za_view_item holds no required child, so any view of the root type binds. */
  public static IxvoZaViewItemBinding bind(View rootView) {
    // Both constructor arguments are the same cast root; if the root is not a MaterialButton this
    // throws ClassCastException instead of a missing-id error.
    return new IxvoZaViewItemBinding((MaterialButton) rootView, (MaterialButton) rootView);
  }

  public static IxvoZaViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation with an optional manual attach, so the binding always wraps the button
    // itself.
    View root = inflater.inflate(R.layout.ixvo_za_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
