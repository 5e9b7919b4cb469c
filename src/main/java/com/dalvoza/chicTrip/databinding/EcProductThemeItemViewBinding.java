/*
 * Binds the ec_product_theme_item_view layout, whose root, unlike the other bindings here, is a
 * LinearLayout. Only the three-argument inflate is offered; it inflates the layout, attaches it to
 * the parent on request and passes the root to bind. bind resolves the six children by id in a
 * fixed order and constructs the binding only after every lookup succeeds. The first missing child
 * raises a NullPointerException naming its resource.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

/** Binding of ec_product_theme_item_view: a theme's header row and the container of its category rows. */
public final class EcProductThemeItemViewBinding implements DialogViewBinding {
  /**
   * Typed as LinearLayout to match the layout's root; getRoot returns the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final ImageView selectAllImage;

  @NonNull
  public final LinearLayout childrenContainer;

  @NonNull
  public final View materialDivider;

  /**
   * Only bind calls this, after each of the six views has passed its null check.
   */
  private EcProductThemeItemViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull TextView titleText, @NonNull ImageView expandImage, @NonNull ImageView selectAllImage, @NonNull LinearLayout childrenContainer, @NonNull View materialDivider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.expandImage = expandImage;
    this.selectAllImage = selectAllImage;
    this.childrenContainer = childrenContainer;
    this.materialDivider = materialDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists for this layout, so callers without a parent pass null and
   * false.
   */
  @NonNull
  public static EcProductThemeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ec_product_theme_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcProductThemeItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. With
    // childrenContainer absent, the first four views are found, id becomes R.id.childrenContainer,
    // and materialDivider is never checked.
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.expandImage;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.selectAllImage;
      ImageView selectAllImage = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImage == null) {
        break missingId;
      }

      id = R.id.childrenContainer;
      LinearLayout childrenContainer = ViewBindings.findChildViewById(rootView, id);
      if (childrenContainer == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      View materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, for example if a
      // ConstraintLayout root is passed in.
      return new EcProductThemeItemViewBinding((LinearLayout) rootView, headerLayout, titleText, expandImage, selectAllImage, childrenContainer, materialDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
