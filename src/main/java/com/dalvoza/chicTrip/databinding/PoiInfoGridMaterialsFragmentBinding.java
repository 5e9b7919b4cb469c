package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.bumptech.glide.d_2;
import com.dalvoza.chicTrip.R;

public final class PoiInfoGridMaterialsFragmentBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final View emptyView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final ToolsBarViewBinding toolsBar;

	/**
	 * emptyView comes before rootView here, unlike the field order; the arguments are positional.
	 */
	public PoiInfoGridMaterialsFragmentBinding(
		@NonNull View emptyView,
		@NonNull ConstraintLayout rootView,
		@NonNull ConstraintLayout container,
		@NonNull RecyclerView recyclerView,
		@NonNull ToolsBarViewBinding toolsBar
	) {
		this.rootView = rootView;
		this.emptyView = emptyView;
		this.container = container;
		this.recyclerView = recyclerView;
		this.toolsBar = toolsBar;
	}

	@NonNull
	public static PoiInfoGridMaterialsFragmentBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent
	) {
		View root = inflater.inflate(R.layout.poi_info_grid_materials_fragment, parent, false);
		int id;
		missingId: {
			// Views are checked in this order, and only the first missing one is reported.
			id = 2131362911;
			View emptyView = d_2.v(root, id);

			if (emptyView != null) {
				// This cast requires a ConstraintLayout root.
				ConstraintLayout container = (ConstraintLayout) root;
				id = 2131363545;
				RecyclerView recyclerView = d_2.v(root, id);

				if (recyclerView != null) {
					id = 2131364021;
					View toolsBar = d_2.v(root, id);

					if (toolsBar != null) {
						// The toolsBar subtree is passed to ToolsBarViewBinding.bind; its children
						// are not checked here.
						ToolsBarViewBinding toolsBarViewBinding = ToolsBarViewBinding.bind(toolsBar);
						// The root is passed as both rootView and container.
						return new PoiInfoGridMaterialsFragmentBinding(emptyView, container, container, recyclerView, toolsBarViewBinding);
					}
				}
			}
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}
}
