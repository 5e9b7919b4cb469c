/*
 * Binds map_fragment, a layout whose root is itself a FragmentContainerView. bind stores that
 * single root twice, as rootView and as mapContainer, and inflate creates and optionally attaches
 * it first.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import binding.DialogViewBinding;

public final class MapFragmentBinding implements DialogViewBinding {
    public final FragmentContainerView rootView;

    /**
     * The same object as rootView when built by bind; no separate child is looked up.
     */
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

  /** map_fragment holds no required child, so any view of the root type binds. */
  public static MapFragmentBinding bind(View rootView) {
    // Both arguments are the cast root, so a view that is not a FragmentContainerView fails with
    // ClassCastException, and nothing else can fail.
    return new MapFragmentBinding((FragmentContainerView) rootView, (FragmentContainerView) rootView);
  }

  public static MapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
