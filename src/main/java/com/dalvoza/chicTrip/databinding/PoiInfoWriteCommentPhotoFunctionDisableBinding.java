package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

/**
 * This binding holds no views, and getRoot always returns null.
 */
public final class PoiInfoWriteCommentPhotoFunctionDisableBinding implements DialogViewBinding {
	@Override
	public View getRoot() {
		return null;
	}
}
