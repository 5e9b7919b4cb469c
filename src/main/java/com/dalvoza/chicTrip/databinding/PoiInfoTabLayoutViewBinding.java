package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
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

  /** Finds each view of poi_info_tab_layout_view in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoTabLayoutViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      return new PoiInfoTabLayoutViewBinding((POIInfoTabLayoutView) rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PoiInfoTabLayoutViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A merge layout can only be inflated into parent with attach set, so its views always join parent.
    return inflate(inflater, parent);
  }

  /** The layout is a merge: its views go into parent, which is the binding's root. */
  public static PoiInfoTabLayoutViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.poi_info_tab_layout_view, parent);
    return bind(parent);
  }
}
