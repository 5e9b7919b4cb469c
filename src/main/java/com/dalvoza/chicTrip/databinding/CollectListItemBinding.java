/*
 * Binds R.layout.collect_list_item: a ConstraintLayout root whose six required children are two
 * TextViews, two ImageViews, an inner ConstraintLayout and a plain View. Instances come only from
 * bind, reached directly or through inflate. bind walks the ids in a fixed sequence, stops at the
 * first absent one and reports it by resource name; otherwise it wraps the root and all six
 * children.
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

public final class CollectListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final ImageView checkImage;

  /**
   * A second ConstraintLayout distinct from the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View addedMask;

  /**
   * Stores the references only; the views themselves remain part of the inflated hierarchy.
   */
  private CollectListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView countText, @NonNull ImageView colorImage, @NonNull ImageView checkImage, @NonNull ConstraintLayout itemLayout, @NonNull View addedMask) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.countText = countText;
    this.colorImage = colorImage;
    this.checkImage = checkImage;
    this.itemLayout = itemLayout;
    this.addedMask = addedMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, so an attached root and a detached one are validated
    // the same way.
    return bind(root);
  }

  @NonNull
  public static CollectListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.colorImage;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // Reaching this lookup means the four earlier children were all found; a missing itemLayout
      // stops here before addedMask is checked.
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.addedMask;
      View addedMask = ViewBindings.findChildViewById(rootView, id);
      if (addedMask == null) {
        break missingId;
      }

      // rootView is cast without a type check, so binding a view whose root is not a
      // ConstraintLayout throws ClassCastException even though every child was present.
      return new CollectListItemBinding((ConstraintLayout) rootView, nameText, countText, colorImage, checkImage, itemLayout, addedMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
