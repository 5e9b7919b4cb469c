/*
 * Binds the poi_info_grid_materials_fragment layout, where a list, an empty-state view and a tools
 * bar sit under a ConstraintLayout root. The two-argument inflate checks the three children
 * inline. The three-argument inflate inflates the layout, attaches it if asked, and then delegates
 * to bind, which looks up the same three ids. In each path ToolsBarViewBinding.bind builds the
 * nested tools-bar holder from the toolsBar subtree, and a missing child ends in a
 * NullPointerException naming its id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;

public final class PoiInfoGridMaterialsFragmentBinding implements DialogViewBinding {
	/**
	 * The same object as container in every constructor call in this class.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout container;

	/**
	 * Filled with the view whose id is midDivider.
	 */
	@NonNull
	public final View emptyView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final ToolsBarViewBinding toolsBar;

	/**
	 * emptyView comes ahead of the root in the parameter list; both inflate and bind pass the root
	 * into both ConstraintLayout slots.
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
		// The root is not attached here; parent only supplies layout params.
		View root = inflater.inflate(R.layout.poi_info_grid_materials_fragment, parent, false);
		int id;
		missingId: {
			// A null result leaves id at midDivider, and the nested ifs fall through to the final
			// throw.
			id = R.id.midDivider;
			View emptyView = ViewBindings.findChildViewById(root, id);

			if (emptyView != null) {
				ConstraintLayout container = (ConstraintLayout) root;
				id = R.id.recyclerView;
				RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);

				if (recyclerView != null) {
					id = R.id.toolsBar;
					View toolsBar = ViewBindings.findChildViewById(root, id);

					if (toolsBar != null) {
						// The nested bind runs its own checks on the tools-bar children and may
						// throw before this constructor is reached.
						ToolsBarViewBinding toolsBarViewBinding = ToolsBarViewBinding.bind(toolsBar);
						return new PoiInfoGridMaterialsFragmentBinding(emptyView, container, container, recyclerView, toolsBarViewBinding);
					}
				}
			}
		}
		// The message carries the full resource name of the first id that failed.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

  /** Finds each view of poi_info_grid_materials_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoGridMaterialsFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.midDivider;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolsBar;
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      ToolsBarViewBinding toolsBarBinding = ToolsBarViewBinding.bind(toolsBarView);
      id = R.id.container;
      // container is the root cast to ConstraintLayout, not a child found by id.
      ConstraintLayout container = (ConstraintLayout) rootView;
      if (container == null) {
        break missingId;
      }
      // The root is passed twice, as in the two-argument inflate.
      return new PoiInfoGridMaterialsFragmentBinding(emptyView, (ConstraintLayout) rootView, container, recyclerView, toolsBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it; the root
   * is bound after it is attached, so bind sees the same tree either way.
   */
  public static PoiInfoGridMaterialsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_grid_materials_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
