/*
 * Binds area_item, whose ConstraintLayout root must hold an AreaDetailView with id areaDetailView;
 * that custom view is the only child kept. inflate creates the root unattached, adds it to parent
 * if asked, and passes it to bind. bind throws a NullPointerException naming areaDetailView when
 * it is missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.AreaDetailView;

public final class AreaItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final AreaDetailView areaDetailView;

  public AreaItemBinding(ConstraintLayout rootView,
      AreaDetailView areaDetailView) {
    this.rootView = rootView;
    this.areaDetailView = areaDetailView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of area_item in rootView; throws NullPointerException naming the first one missing. */
  public static AreaItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.areaDetailView;
      // A view with this id of another class is found but fails the implicit cast to
      // AreaDetailView with ClassCastException.
      AreaDetailView areaDetailView = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailView == null) {
        break missingId;
      }
      return new AreaItemBinding((ConstraintLayout) rootView, areaDetailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true, parent must not be null; the root is attached before bind checks for
   * areaDetailView.
   */
  public static AreaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
