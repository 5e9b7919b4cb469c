package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a ConstraintLayout root and its titleText; getRoot returns the root, never the text view
 * itself.
 */
public final class CollaborationTravelMemberTitleRecyclerViewItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView titleText;

  public CollaborationTravelMemberTitleRecyclerViewItemBinding(
      ConstraintLayout rootView, MaterialTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
