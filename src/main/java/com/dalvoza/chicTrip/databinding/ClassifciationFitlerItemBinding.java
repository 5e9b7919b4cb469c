/*
 * Inflates classifciation_fitler_item and binds a text view and two plain views, selectTriangle
 * and materialDivider, under a ConstraintLayout root. bind throws NullPointerException naming the
 * first of the three ids not found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ClassifciationFitlerItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classificationTV;

  /**
   * Typed as plain View, so bind checks only that the id exists, not what widget carries it.
   */
  @NonNull
  public final View selectTriangle;

  /**
   * Also a plain View with only its presence checked.
   */
  @NonNull
  public final View materialDivider;

  private ClassifciationFitlerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classificationTV, @NonNull View selectTriangle, @NonNull View materialDivider) {
    this.rootView = rootView;
    this.classificationTV = classificationTV;
    this.selectTriangle = selectTriangle;
    this.materialDivider = materialDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifciationFitlerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifciationFitlerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.classifciation_fitler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifciationFitlerItemBinding bind(@NonNull View rootView) {
    // If selectTriangle is absent, classificationTV has already been found, id stays
    // R.id.selectTriangle, and materialDivider is never looked up.
    int id;
    missingId: {
      id = R.id.classificationTV;
      TextView classificationTV = ViewBindings.findChildViewById(rootView, id);
      if (classificationTV == null) {
        break missingId;
      }

      id = R.id.selectTriangle;
      View selectTriangle = ViewBindings.findChildViewById(rootView, id);
      if (selectTriangle == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      View materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      // The cast requires the item's top element to be a ConstraintLayout.
      return new ClassifciationFitlerItemBinding((ConstraintLayout) rootView, classificationTV, selectTriangle, materialDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
