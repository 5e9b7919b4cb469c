package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root and titleText as given; the constructor does no lookup or validation.
 */
public final class PoiInfoWriteCommentAddPhotoItemBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final MaterialTextView titleText;

	public PoiInfoWriteCommentAddPhotoItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaterialTextView titleText) {
		this.rootView = rootView;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
