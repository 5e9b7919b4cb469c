/*
 * Holds typed references to the root ConstraintLayout of R.layout.recommend_view_item and four of
 * its descendants. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order and stops at the first one missing, so the descendant fields of a built instance are never
 * null.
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
import com.dalvoza.chicTrip.R;
import com.google.android.flexbox.FlexboxLayout;
import viewbinding.DialogViewBinding;

/** A section of the old location picker's recommendations: its title, its cells (flexboxLayout in contentLayout) and the divider under it. */
public final class RecommendViewItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final View divider;

  private RecommendViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout, @NonNull FlexboxLayout flexboxLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.flexboxLayout = flexboxLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only lends LayoutParams and the addView
    // below does the attaching. Because of that, attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recommend_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendViewItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      return new RecommendViewItemBinding((ConstraintLayout) rootView, titleText, contentLayout, flexboxLayout, divider);
    }
    // getResourceName turns the int into its package:id/name form; a layout lacking only
    // flexboxLayout yields a message ending in id/flexboxLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
