package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of transport_item; its callers use no child view.
 */
public final class TransportItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TransportItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** transport_item holds no required child, so any view of the root type binds. */
  public static TransportItemBinding bind(View rootView) {
    return new TransportItemBinding((ConstraintLayout) rootView);
  }
}
