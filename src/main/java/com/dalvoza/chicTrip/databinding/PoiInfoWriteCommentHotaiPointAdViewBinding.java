package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

/**
 * The only view this binding keeps is its ConstraintLayout root.
 */
public final class PoiInfoWriteCommentHotaiPointAdViewBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	public PoiInfoWriteCommentHotaiPointAdViewBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
