package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ToolsBarView.PoiInfoToolsBarView;

/**
 * Built from views that are already found; there is no lookup or null check here.
 */
public final class PoiInfoToolsViewBinding implements DialogViewBinding {
	@NonNull
	public final PoiInfoToolsBarView rootView;

	@NonNull
	public final RecyclerView recyclerView;

	public PoiInfoToolsViewBinding(@NonNull PoiInfoToolsBarView rootView,
			@NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
