/*
 * Binds poi_list_option_item, a ConstraintLayout root with ten required children: buttons, text
 * views, images, a divider and an inner container. bind checks them in a fixed order and throws a
 * NullPointerException naming the first one that is absent. There is no inflate, so the caller
 * must supply an already inflated root.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PoiListOptionItemBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final MaterialButton actionButton;

	/**
	 * Unlike the fragment bindings, this container is a child found by its own id, not the root.
	 */
	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final MaterialDivider divider;

	@NonNull
	public final ShapeableImageView iconImage;

	@NonNull
	public final ShapeableImageView leadingImage;

	@NonNull
	public final MaterialTextView subtitleText;

	@NonNull
	public final MaterialTextView titleText;

	@NonNull
	public final MaterialButton trailingButton;

	@NonNull
	public final ShapeableImageView trailingImage;

	@NonNull
	public final MaterialTextView valueText;

	/**
	 * Parameter order differs from field order. Three MaterialTextView and three
	 * ShapeableImageView parameters share types, so the call in bind must keep this exact order or
	 * fields get the wrong views.
	 */
	public PoiListOptionItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaterialButton actionButton, @NonNull ConstraintLayout container,
			@NonNull MaterialDivider divider, @NonNull ShapeableImageView iconImage,
			@NonNull MaterialTextView subtitleText, @NonNull ShapeableImageView leadingImage,
			@NonNull MaterialTextView titleText, @NonNull MaterialTextView valueText,
			@NonNull MaterialButton trailingButton, @NonNull ShapeableImageView trailingImage) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.container = container;
		this.divider = divider;
		this.iconImage = iconImage;
		this.leadingImage = leadingImage;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
		this.trailingButton = trailingButton;
		this.trailingImage = trailingImage;
		this.valueText = valueText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

  /** Finds each view of poi_list_option_item in rootView; throws NullPointerException naming the first one missing. */
  public static PoiListOptionItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // The first null among the ten lookups breaks out with id naming it; for example, a missing
      // leadingImage is reported after four views have been found.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // The inner container is looked up below the root, so a root that happens to carry this id
      // does not satisfy the lookup.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.leadingImage;
      ShapeableImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.trailingButton;
      MaterialButton trailingButton = ViewBindings.findChildViewById(rootView, id);
      if (trailingButton == null) {
        break missingId;
      }
      id = R.id.trailingImage;
      ShapeableImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }
      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      // The cast assumes the item's top element is a ConstraintLayout.
      return new PoiListOptionItemBinding((ConstraintLayout) rootView, actionButton, container, divider, iconImage, subtitleText, leadingImage, titleText, valueText, trailingButton, trailingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
