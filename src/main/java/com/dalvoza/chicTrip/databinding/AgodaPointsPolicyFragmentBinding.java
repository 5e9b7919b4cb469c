/*
 * Wraps the agoda_points_policy_fragment layout so callers reach its close button and policy
 * container as typed fields. Callers either inflate, which creates the view tree and hands it to
 * bind, or call bind on a tree they already have. Both paths end in the private constructor, so
 * each instance holds non-null references, and getRoot returns the top ConstraintLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class AgodaPointsPolicyFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LinearLayout policyContainer;

  private AgodaPointsPolicyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose, @NonNull LinearLayout policyContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.policyContainer = policyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgodaPointsPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgodaPointsPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false because with true the inflater returns the parent instead of the new
    // view, and bind would then search and cast the parent; the parent is still passed so its
    // layout params apply.
    View root = inflater.inflate(R.layout.agoda_points_policy_fragment, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException, which is why
    // the one-argument inflate passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgodaPointsPolicyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.policyContainer;
      LinearLayout policyContainer = ViewBindings.findChildViewById(rootView, id);
      if (policyContainer == null) {
        break missingId;
      }

      return new AgodaPointsPolicyFragmentBinding((ConstraintLayout) rootView, btnClose, policyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
