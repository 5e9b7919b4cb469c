/*
 * Binds the twelve child views of the place introduction layout (text views, row layouts, a map
 * image and two dividers) to typed public fields. inflate adds the layout's views directly into
 * the caller's parent and then binds that parent, so getRoot returns the parent. bind finds the
 * views one by one in declaration order with ViewBindings.findChildViewById and builds the binding
 * only when every one exists. The first missing ID aborts the whole bind with a
 * NullPointerException carrying that ID's resource name, and the remaining IDs are not checked.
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
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiInfoIntroductionViewBinding implements DialogViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, so it can be any View
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView introductionTextView;

  @NonNull
  public final LinearLayout openTimeLinearLayout;

  @NonNull
  public final TextView mapTextView;

  @NonNull
  public final TextView parkingTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final LinearLayout urlLinearLayout;

  @NonNull
  public final TextView urlTextView;

  @NonNull
  public final LinearLayout phoneLinearLayout;

  @NonNull
  public final TextView phoneTextView;

  /**
   * divider3 and divider4 are typed as plain View, so any view class carrying these IDs is
   * accepted.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  private PoiInfoIntroductionViewBinding(@NonNull View rootView, @NonNull TextView introductionTextView, @NonNull LinearLayout openTimeLinearLayout, @NonNull TextView mapTextView, @NonNull TextView parkingTextView, @NonNull TextView addressTextView, @NonNull ImageView mapImageView, @NonNull LinearLayout urlLinearLayout, @NonNull TextView urlTextView, @NonNull LinearLayout phoneLinearLayout, @NonNull TextView phoneTextView, @NonNull View divider3, @NonNull View divider4) {
    this.rootView = rootView;
    this.introductionTextView = introductionTextView;
    this.openTimeLinearLayout = openTimeLinearLayout;
    this.mapTextView = mapTextView;
    this.parkingTextView = parkingTextView;
    this.addressTextView = addressTextView;
    this.mapImageView = mapImageView;
    this.urlLinearLayout = urlLinearLayout;
    this.urlTextView = urlTextView;
    this.phoneLinearLayout = phoneLinearLayout;
    this.phoneTextView = phoneTextView;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoIntroductionViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout's views are added straight into it and bind
    // then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With only a parent given, the inflater attaches the layout to it, so the layout's views sit
    // beside any children parent already had.
    inflater.inflate(R.layout.poi_info_introduction_view, parent);
    // Binding the parent means the lookups search every child of parent; findChildViewById walks
    // the children in order and returns the first match, so an earlier child holding the same ID
    // would be picked instead of the view from this layout.
    return bind(parent);
  }

  @NonNull
  public static PoiInfoIntroductionViewBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in declaration order; if the sixth, mapImageView, is missing, the break
    // skips the last six lookups and id still holds the mapImageView ID.
    missingId: {
      id = R.id.introductionTextView;
      // The generic result is cast to TextView on assignment, so a view with this ID but another
      // class throws ClassCastException instead of reaching the missing-ID path.
      TextView introductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextView == null) {
        break missingId;
      }

      id = R.id.openTimeLinearLayout;
      LinearLayout openTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.mapTextView;
      TextView mapTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapTextView == null) {
        break missingId;
      }

      id = R.id.parkingTextView;
      TextView parkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.urlLinearLayout;
      LinearLayout urlLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLinearLayout == null) {
        break missingId;
      }

      id = R.id.urlTextView;
      TextView urlTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlTextView == null) {
        break missingId;
      }

      id = R.id.phoneLinearLayout;
      LinearLayout phoneLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLinearLayout == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several are the same type, so
      // swapping two would compile but put views into the wrong fields.
      return new PoiInfoIntroductionViewBinding(rootView, introductionTextView, openTimeLinearLayout, mapTextView, parkingTextView, addressTextView, mapImageView, urlLinearLayout, urlTextView, phoneLinearLayout, phoneTextView, divider3, divider4);
    }
    // Reached only through a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
