/*
 * Binds a ConstraintLayout-rooted footer item holding one CircularProgressIndicator,
 * progressIndicator. inflate creates the root unattached, adds it to parent on request, and passes
 * it to bind. bind looks up progressIndicator and throws a NullPointerException with its resource
 * name when it is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CollectListFooterItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final CircularProgressIndicator progressIndicator;

  public CollectListFooterItemBinding(ConstraintLayout rootView,
      CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of collect_list_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static CollectListFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      // A view with this id that is not a CircularProgressIndicator fails the inferred cast with
      // ClassCastException rather than the missing-view message.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      return new CollectListFooterItemBinding((ConstraintLayout) rootView, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true, parent must be non-null and receives the root before bind checks it.
   */
  public static CollectListFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
