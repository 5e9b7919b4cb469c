/*
 * Binds the sorting marker layout, holding the OutlineTextView found under nameTextView and the
 * TextView found under noTextView. inflate builds R.layout.sorting_tsd_marker_view and hands the
 * root to bind. bind requires both views and otherwise throws with the missing id's resource name.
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
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView;

public final class SortingTsdMarkerViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view type from the app's UI resources. The lookup's result is cast to this type, so a
   * view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final OutlineTextView nameTextView;

  @NonNull
  public final TextView noTextView;

  private SortingTsdMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull OutlineTextView nameTextView, @NonNull TextView noTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.noTextView = noTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingTsdMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingTsdMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.sorting_tsd_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingTsdMarkerViewBinding bind(@NonNull View rootView) {
    // Keeps the id in progress so the exception can name the view that was missing.
    int id;
    missingId: {
      id = R.id.nameTextView;
      OutlineTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.noTextView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to ConstraintLayout.
      return new SortingTsdMarkerViewBinding((ConstraintLayout) rootView, nameTextView, noTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
