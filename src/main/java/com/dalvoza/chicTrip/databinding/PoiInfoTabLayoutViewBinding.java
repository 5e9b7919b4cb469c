package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.POIInfoTabLayoutView;

/**
 * This binding wraps views that are already found; the constructor does no lookup and no null
 * check.
 */
public final class PoiInfoTabLayoutViewBinding implements DialogViewBinding {
	@NonNull
	public final POIInfoTabLayoutView rootView;

	@NonNull
	public final TabLayout tabLayout;

	public PoiInfoTabLayoutViewBinding(@NonNull POIInfoTabLayoutView rootView,
			@NonNull TabLayout tabLayout) {
		this.rootView = rootView;
		this.tabLayout = tabLayout;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
