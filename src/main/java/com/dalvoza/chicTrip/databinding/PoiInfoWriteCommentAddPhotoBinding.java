package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

/**
 * The binding's only reference is its ConstraintLayout root.
 */
public final class PoiInfoWriteCommentAddPhotoBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	public PoiInfoWriteCommentAddPhotoBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
