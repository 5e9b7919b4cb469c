/*
 * Binds one entry of the custom_poi_category_item layout, holding its icon, text and an inner
 * ConstraintLayout. inflate creates the tree and calls bind, which resolves the three children by
 * id and throws with the first missing id's name. The result gives a caller direct field access to
 * each view and getRoot for the entry's root.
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

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CustomPoiCategoryItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * An inner ConstraintLayout found by id below the root; it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  private CustomPoiCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView text, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPoiCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPoiCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; because attachToRoot is false, the returned view is
    // the entry root, which is added to parent only when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.custom_poi_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPoiCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly the missing child; with icon
    // present and text absent, the message ends in id/text.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast requires the entry's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new CustomPoiCategoryItemBinding((ConstraintLayout) rootView, icon, text, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
