package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the root and its TextInputEditText as passed in, with no lookup or check.
 */
public final class PoiInfoWriteCommentTextInputBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TextInputEditText inputEditText;

	public PoiInfoWriteCommentTextInputBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextInputEditText inputEditText) {
		this.rootView = rootView;
		this.inputEditText = inputEditText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
