/*
 * Binds travel_detail_edit_nickname_fragment: inflate builds the layout and calls bind, which
 * requires bottomButton then editNickName below the ConstraintLayout root and hands both, with the
 * root, to the constructor.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_detail_edit_nickname_fragment and the views its callers use.
 */
public final class TravelDetailEditNicknameFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton bottomButton;

  /**
   * A MaterialTextView, so the view under R.id.editNickName must be a MaterialTextView or a
   * subclass; an EditText there fails the cast in bind.
   */
  public final MaterialTextView editNickName;

  public TravelDetailEditNicknameFragmentBinding(ConstraintLayout rootView, MaterialButton bottomButton, MaterialTextView editNickName) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.editNickName = editNickName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_edit_nickname_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailEditNicknameFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Checked first, so with both ids absent the message names bottomButton.
      id = R.id.bottomButton;
      MaterialButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }
      id = R.id.editNickName;
      MaterialTextView editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }
      // The root is cast, not searched, so it must be the layout's top-level ConstraintLayout.
      return new TravelDetailEditNicknameFragmentBinding((ConstraintLayout) rootView, bottomButton, editNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelDetailEditNicknameFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_detail_edit_nickname_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so attaching never changes which views
    // are found.
    return bind(root);
  }
}
