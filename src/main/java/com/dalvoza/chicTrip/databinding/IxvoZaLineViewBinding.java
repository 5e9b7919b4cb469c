package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of ixvo_za_line_view; its callers use no child view.
 */
public final class IxvoZaLineViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public IxvoZaLineViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** ixvo_za_line_view holds no required child, so any view of the root type binds. */
  public static IxvoZaLineViewBinding bind(View rootView) {
    return new IxvoZaLineViewBinding((ConstraintLayout) rootView);
  }
}
