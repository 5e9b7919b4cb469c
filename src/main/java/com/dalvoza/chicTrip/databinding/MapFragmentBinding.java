package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import binding.DialogViewBinding;

/**
 * The root is itself a FragmentContainerView, so getRoot returns that container rather than a
 * wrapping layout.
 */
public final class MapFragmentBinding implements DialogViewBinding {
    public final FragmentContainerView rootView;

    public final FragmentContainerView mapContainer;

    public MapFragmentBinding(FragmentContainerView rootView,
                              FragmentContainerView mapContainer) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of map_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static MapFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }
      return new MapFragmentBinding((FragmentContainerView) rootView, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
