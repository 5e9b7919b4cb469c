package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of select_mutable_list_attraction_toast_message_view and the views its callers use.
 */
public final class SelectMutableListAttractionToastMessageViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout backgroundView;

  public final ConstraintLayout messageView;

  public SelectMutableListAttractionToastMessageViewBinding(ConstraintLayout rootView, ConstraintLayout backgroundView, ConstraintLayout messageView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.messageView = messageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of select_mutable_list_attraction_toast_message_view in rootView; throws NullPointerException naming the first one missing. */
  public static SelectMutableListAttractionToastMessageViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.messageView;
      ConstraintLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }
      return new SelectMutableListAttractionToastMessageViewBinding((ConstraintLayout) rootView, backgroundView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
