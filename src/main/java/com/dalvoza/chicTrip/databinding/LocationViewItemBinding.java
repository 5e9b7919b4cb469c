/*
 * Resolves the location_view_item layout into a binding whose only entry points are the static
 * inflate overloads and bind, because the constructor is private. The one-argument inflate
 * delegates with no parent and no attach. Both overloads end in bind, which checks three ids in
 * order and throws when one is not found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.flexbox.FlexboxLayout;
import viewbinding.DialogViewBinding;

/** A city row of the old location picker (location_view_item): the city's name, its grid line (ivGrid, id lineView) and its area tags (flArea). */
public final class LocationViewItemBinding implements DialogViewBinding {
  /**
   * Private, unlike the public child fields; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final FlexboxLayout flArea;

  private LocationViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity, @NonNull ImageView ivGrid, @NonNull FlexboxLayout flArea) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.ivGrid = ivGrid;
    this.flArea = flArea;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_view_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }
      id = R.id.lineView;
      // A missing view at this step is reported under the lineView name, not ivGrid.
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }
      id = R.id.flArea;
      FlexboxLayout flArea = ViewBindings.findChildViewById(rootView, id);
      if (flArea == null) {
        break missingId;
      }
      return new LocationViewItemBinding((ConstraintLayout) rootView, tvCity, ivGrid, flArea);
    }
    // id still holds whichever of tvCity, lineView or flArea failed, so getResourceName gives that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
