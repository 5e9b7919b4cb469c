/*
 * Binds a ConstraintLayout-rooted title item that exposes one MaterialTextView, titleText. inflate
 * creates the root without attaching, adds it to parent only when asked, then calls bind. bind
 * finds titleText by id or throws a NullPointerException naming it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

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

  /** Finds each view of collaboration_travel_member_title_recycler_view_item in rootView; throws NullPointerException naming the first one missing. */
  public static CollaborationTravelMemberTitleRecyclerViewItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // The only lookup, so a failure here always reports titleText.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root is cast after the lookup; a wrong root class surfaces as ClassCastException.
      return new CollaborationTravelMemberTitleRecyclerViewItemBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must be non-null when attachToParent is true; the root is attached before bind runs.
   */
  public static CollaborationTravelMemberTitleRecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collaboration_travel_member_title_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
