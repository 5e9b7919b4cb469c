/*
 * Gives typed access to the seven named children of the my_travel_detail_map_marker_view layout.
 * inflate builds the view tree and delegates to bind. bind finds each child by id in field order
 * and either returns a fully populated binding or throws, so a returned binding has no null field.
 * The binding holds nothing beyond these final view references.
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
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView;

public final class MyTravelDetailMapMarkerViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with this id is of another class, the assignment in bind throws
   * ClassCastException, because the generic lookup is checked only when its result is stored.
   */
  @NonNull
  public final OutlineTextView titleText;

  @NonNull
  public final OutlineTextView nameTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView sortTextView;

  /**
   * iconImage and iconImageView are separate ids, and bind requires both to be present.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView numberText;

  private MyTravelDetailMapMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull OutlineTextView titleText, @NonNull OutlineTextView nameTextView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconImageView, @NonNull TextView sortTextView, @NonNull ImageView iconImage, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.nameTextView = nameTextView;
    this.constraintLayout = constraintLayout;
    this.iconImageView = iconImageView;
    this.sortTextView = sortTextView;
    this.iconImage = iconImage;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTravelDetailMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root's layout_ attributes are not turned into LayoutParams, and
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTravelDetailMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_travel_detail_map_marker_view, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind sees the same root whether or not it is
      // attached. A null parent with attachToParent true fails at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTravelDetailMapMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id in the order titleText, nameTextView, constraintLayout, iconImageView,
    // sortTextView, iconImage, numberText is the one reported, and later children are never looked
    // up.
    missingId: {
      id = R.id.titleText;
      OutlineTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      OutlineTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // Requires the layout root itself to be a ConstraintLayout. Otherwise the cast throws
      // ClassCastException.
      return new MyTravelDetailMapMarkerViewBinding((ConstraintLayout) rootView, titleText, nameTextView, constraintLayout, iconImageView, sortTextView, iconImage, numberText);
    }
    // Turns the failing int id into its resource name, so the message reads Missing required view
    // with ID: followed by something like package:id/sortTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
