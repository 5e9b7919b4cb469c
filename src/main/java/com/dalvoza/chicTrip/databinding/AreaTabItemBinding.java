/*
 * Binds the area_tab_item layout, whose only required child is the TextView bound as
 * areaNameTextView. inflate produces the root and hands it to bind, which looks up that child and
 * either builds the binding or throws naming the missing id.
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

public final class AreaTabItemBinding implements DialogViewBinding {
  /**
   * Root view cast from the argument to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaNameTextView;

  private AreaTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaNameTextView) {
    this.rootView = rootView;
    this.areaNameTextView = areaNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned binding always wraps the layout
    // root.
    View root = inflater.inflate(R.layout.area_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaTabItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means areaNameTextView was not found.
    missingId: {
      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      return new AreaTabItemBinding((ConstraintLayout) rootView, areaNameTextView);
    }
    // Reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
