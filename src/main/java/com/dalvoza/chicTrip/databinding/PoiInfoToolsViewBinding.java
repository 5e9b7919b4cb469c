package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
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

  /** Finds each view of poi_info_tools_view in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoToolsViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new PoiInfoToolsViewBinding((PoiInfoToolsBarView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
