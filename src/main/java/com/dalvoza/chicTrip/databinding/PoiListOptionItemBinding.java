package com.dalvoza.chicTrip.databinding;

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
	 * The arguments are positional and ordered differently from the fields. The three
	 * ShapeableImageViews, the three MaterialTextViews and the two MaterialButtons can be swapped
	 * without a compile error.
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
}
