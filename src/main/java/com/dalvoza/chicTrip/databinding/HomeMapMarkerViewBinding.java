/*
 * Binds the home_map_marker_view layout, a ConstraintLayout holding thirteen child views: outlined
 * text, plain text, image and background views. inflate creates the layout and passes its root to
 * bind, which checks the thirteen ids one after another. bind returns a binding only when every id
 * resolves; otherwise it throws with the first absent id's resource name. The public final fields
 * then let callers fill the marker's texts and images directly, and getRoot gives the view to draw
 * or attach.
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

public final class HomeMapMarkerViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * nameText and titleView are both OutlineTextView but are found by different ids. The field
   * order matches the lookup order used in bind and the constructor.
   */
  @NonNull
  public final OutlineTextView nameText;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackgroundView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView classificationIcon;

  @NonNull
  public final View markerBackground;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final OutlineTextView titleView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so a binding exists only through bind, which has already checked every argument for
   * null.
   */
  private HomeMapMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull OutlineTextView nameText, @NonNull View background, @NonNull ImageView icon, @NonNull ImageView iconBackgroundView, @NonNull ImageView iconImageView, @NonNull TextView textView, @NonNull TextView ratingText, @NonNull ImageView classificationIcon, @NonNull View markerBackground, @NonNull ImageView starIcon, @NonNull OutlineTextView titleView, @NonNull View backgroundView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.background = background;
    this.icon = icon;
    this.iconBackgroundView = iconBackgroundView;
    this.iconImageView = iconImageView;
    this.textView = textView;
    this.ratingText = ratingText;
    this.classificationIcon = classificationIcon;
    this.markerBackground = markerBackground;
    this.starIcon = starIcon;
    this.titleView = titleView;
    this.backgroundView = backgroundView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the marker's own root rather than parent. When
    // attachToParent is true, the root is added on the next line, and bind sees the same view
    // either way.
    View root = inflater.inflate(R.layout.home_map_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMapMarkerViewBinding bind(@NonNull View rootView) {
    // Each step assigns the id first. For example, if ratingText is missing after the first six
    // lookups succeed, id still holds R.id.ratingText when control leaves the block.
    int id;
    missingId: {
      id = R.id.nameText;
      OutlineTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBackgroundView;
      ImageView iconBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (iconBackgroundView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.classificationIcon;
      ImageView classificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (classificationIcon == null) {
        break missingId;
      }

      id = R.id.markerBackground;
      View markerBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerBackground == null) {
        break missingId;
      }

      id = R.id.starIcon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      OutlineTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new HomeMapMarkerViewBinding((ConstraintLayout) rootView, nameText, background, icon, iconBackgroundView, iconImageView, textView, ratingText, classificationIcon, markerBackground, starIcon, titleView, backgroundView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so callers
    // never receive a partly bound marker.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
