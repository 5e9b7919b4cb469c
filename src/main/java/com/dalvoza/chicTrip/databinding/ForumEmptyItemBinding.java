/*
 * Wraps forum_empty_item, a layout whose root is a CircularRevealLinearLayout and whose children
 * bind does not look up.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class ForumEmptyItemBinding implements DialogViewBinding {
    public final CircularRevealLinearLayout rootView;

    public ForumEmptyItemBinding(CircularRevealLinearLayout circularRevealLinearLayout) {
        this.rootView = circularRevealLinearLayout;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** forum_empty_item holds no required child, so any view of the root type binds. */
  public static ForumEmptyItemBinding bind(View rootView) {
    // With no ids to check, bind fails only by ClassCastException when the root has another class.
    return new ForumEmptyItemBinding((CircularRevealLinearLayout) rootView);
  }

  public static ForumEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout root,
    // and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.forum_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
