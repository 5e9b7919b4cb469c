/*
 * Binds tsd_edit_footer_item, a ConstraintLayout root with one required MaterialButton under
 * R.id.confirmButton. inflate builds the tree and calls bind, which finds the button and passes
 * both views to the constructor.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TsdEditFooterItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton confirmButton;

    public TsdEditFooterItemBinding(
            ConstraintLayout rootView,
            MaterialButton confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** Finds each view of tsd_edit_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static TsdEditFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.confirmButton;
      // A view of another type under R.id.confirmButton throws ClassCastException at this
      // assignment instead of reaching the missing-id path.
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      return new TsdEditFooterItemBinding((ConstraintLayout) rootView, confirmButton);
    }
    // Example: without the button, the message ends com.dalvoza.chicTrip:id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TsdEditFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tsd_edit_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
