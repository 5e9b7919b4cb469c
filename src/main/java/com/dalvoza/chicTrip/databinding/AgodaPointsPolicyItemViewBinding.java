/*
 * Inflates a ConstraintLayout-rooted layout and keeps its one required MaterialTextView,
 * policyText. inflate builds the root without attaching, optionally adds it to parent, and passes
 * it to bind, which throws a NullPointerException naming policyText if that view is absent.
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

public final class AgodaPointsPolicyItemViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView policyText;

  public AgodaPointsPolicyItemViewBinding(ConstraintLayout rootView,
      MaterialTextView policyText) {
    this.rootView = rootView;
    this.policyText = policyText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of agoda_points_policy_item_view in rootView; throws NullPointerException naming the first one missing. */
  public static AgodaPointsPolicyItemViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // With a single lookup, id can only name policyText when the throw below is reached.
      id = R.id.policyText;
      MaterialTextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }
      // The root is cast only after policyText is found, so a wrong root class shows up as
      // ClassCastException, not as a missing view.
      return new AgodaPointsPolicyItemViewBinding((ConstraintLayout) rootView, policyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent true requires a non-null parent; the root is added before bind, so a missing
   * policyText leaves it attached.
   */
  public static AgodaPointsPolicyItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agoda_points_policy_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
