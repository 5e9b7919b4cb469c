package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class PoiOrTsdInfoAdvertiseViewBinding implements DialogViewBinding {
	@Override
	public View getRoot() {
		return null;
	}
}
