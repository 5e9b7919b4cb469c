/*
 * Binds one row of the ec_product_theme_category_item_view layout, with a title, a selection image
 * and a divider under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * the three children by id and returns a binding only when all of them exist. Otherwise it throws
 * a NullPointerException whose message carries the missing view's resource name.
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

public final class EcProductThemeCategoryItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView selectionImage;

  /**
   * Declared as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View materialDivider;

  /**
   * Called only by bind once all three children are known to be non-null.
   */
  private EcProductThemeCategoryItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ImageView selectionImage, @NonNull View materialDivider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.selectionImage = selectionImage;
    this.materialDivider = materialDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcProductThemeCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcProductThemeCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; addView below attaches
    // it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.ec_product_theme_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcProductThemeCategoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If selectionImage is absent, titleText is found first, id then becomes R.id.selectionImage,
    // the null check breaks out, and the message names selectionImage; materialDivider is never
    // looked up.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.selectionImage;
      ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionImage == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      View materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new EcProductThemeCategoryItemViewBinding((ConstraintLayout) rootView, titleText, selectionImage, materialDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
