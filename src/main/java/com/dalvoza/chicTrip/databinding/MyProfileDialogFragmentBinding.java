/*
 * Builds the binding for my_profile_dialog_fragment. inflate creates the view tree unattached,
 * adds it to parent when asked, and hands the root to bind. bind looks up contentFrame and then
 * profileInfoContainer below the root and wraps the root cast to ConstraintLayout. getRoot returns
 * that same root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

public final class MyProfileDialogFragmentBinding implements DialogViewBinding {
    public final FrameLayout contentFrame;
    public final ConstraintLayout root;

    public MyProfileDialogFragmentBinding(ConstraintLayout root, ConstraintLayout profileInfoContainer, FrameLayout contentFrame) {
        this.root = root;
        this.contentFrame = contentFrame;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  /** Finds each view of my_profile_dialog_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static MyProfileDialogFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.profileInfoContainer;
      ConstraintLayout profileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoContainer == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new MyProfileDialogFragmentBinding((ConstraintLayout) rootView, profileInfoContainer, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyProfileDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it. addView below attaches it only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_profile_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
