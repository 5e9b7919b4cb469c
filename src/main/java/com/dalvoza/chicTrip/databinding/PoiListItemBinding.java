package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;

public final class PoiListItemBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final MaterialButton actionButton;

	@NonNull
	public final MaterialCardView cardView;

	@NonNull
	public final MaterialTextView distanceText;

	@NonNull
	public final MaterialDivider divider;

	@NonNull
	public final FavoriteView favoriteView;

	@NonNull
	public final ShapeableImageView imageView;

	@NonNull
	public final MaterialButton moreButton;

	@NonNull
	public final MaterialTextView priceText;

	@NonNull
	public final MaterialTextView subtitleText;

	@NonNull
	public final ShapeableImageView thumbnailImage;

	@NonNull
	public final MaterialTextView titleText;

	/**
	 * The parameter order differs from the field order. distanceText, priceText, subtitleText and
	 * titleText share a type, as do actionButton and moreButton, so swapped arguments compile
	 * silently and bind the wrong view.
	 */
	public PoiListItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaterialButton actionButton, @NonNull MaterialCardView cardView,
			@NonNull MaterialDivider divider, @NonNull FavoriteView favoriteView,
			@NonNull ShapeableImageView imageView, @NonNull MaterialTextView distanceText,
			@NonNull MaterialTextView priceText, @NonNull ShapeableImageView thumbnailImage,
			@NonNull MaterialTextView subtitleText, @NonNull MaterialTextView titleText,
			@NonNull MaterialButton moreButton) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.cardView = cardView;
		this.distanceText = distanceText;
		this.divider = divider;
		this.favoriteView = favoriteView;
		this.imageView = imageView;
		this.moreButton = moreButton;
		this.priceText = priceText;
		this.subtitleText = subtitleText;
		this.thumbnailImage = thumbnailImage;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
