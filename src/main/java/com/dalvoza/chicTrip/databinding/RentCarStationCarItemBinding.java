/*
 * Binds the rent_car_station_car_item layout, which has twelve required children under a
 * ConstraintLayout root. Six of them are typed only as View; the rest are two MaterialButtons, an
 * ImageView and three TextViews. The inflate overloads produce the tree and call bind, and bind
 * finds each child by id in declaration order. bind either returns a binding with all twelve
 * references set or throws a NullPointerException naming the first child it could not find. With
 * this many required lookups, removing or renaming any one id in the layout makes every bind of
 * this item fail.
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
import com.google.android.material.button.MaterialButton;

public final class RentCarStationCarItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like hintBackgroundView, infoView, selectedIndicator, fadedView1 and
   * fadedView2. Any view class under these ids passes the lookup.
   */
  @NonNull
  public final View hintView;

  @NonNull
  public final View hintBackgroundView;

  @NonNull
  public final MaterialButton bookButton;

  @NonNull
  public final View infoView;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final View fadedView1;

  @NonNull
  public final View fadedView2;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private RentCarStationCarItemBinding(@NonNull ConstraintLayout rootView, @NonNull View hintView, @NonNull View hintBackgroundView, @NonNull MaterialButton bookButton, @NonNull View infoView, @NonNull MaterialButton selectButton, @NonNull ImageView carImage, @NonNull TextView seatText, @NonNull TextView nameText, @NonNull TextView priceText, @NonNull View selectedIndicator, @NonNull View fadedView1, @NonNull View fadedView2) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.hintBackgroundView = hintBackgroundView;
    this.bookButton = bookButton;
    this.infoView = infoView;
    this.selectButton = selectButton;
    this.carImage = carImage;
    this.seatText = seatText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.selectedIndicator = selectedIndicator;
    this.fadedView1 = fadedView1;
    this.fadedView2 = fadedView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarStationCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's XML layout_ attributes are not turned into
    // layout params, so a container that adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarStationCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added by the
    // addView below after inflation finishes.
    View root = inflater.inflate(R.layout.rent_car_station_car_item, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarStationCarItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from hintView to fadedView2, and each one sets id first. When a break jumps out,
    // id identifies the earliest missing child. For example, if both seatText and fadedView1 are
    // absent, the message names seatText.
    missingId: {
      id = R.id.hintView;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.hintBackgroundView;
      View hintBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (hintBackgroundView == null) {
        break missingId;
      }

      id = R.id.bookButton;
      // The assignment casts the generic result, so a non-MaterialButton view under this id throws
      // ClassCastException instead of breaking out.
      MaterialButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.seatText;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.fadedView1;
      View fadedView1 = ViewBindings.findChildViewById(rootView, id);
      if (fadedView1 == null) {
        break missingId;
      }

      id = R.id.fadedView2;
      View fadedView2 = ViewBindings.findChildViewById(rootView, id);
      if (fadedView2 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The six View parameters share a type,
      // so swapping two of them, for example fadedView1 and fadedView2, would compile and silently
      // bind the wrong views.
      return new RentCarStationCarItemBinding((ConstraintLayout) rootView, hintView, hintBackgroundView, bookButton, infoView, selectButton, carImage, seatText, nameText, priceText, selectedIndicator, fadedView1, fadedView2);
    }
    // Reached only from a break. getResourceName gives a "package:type/entry" string, and it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
