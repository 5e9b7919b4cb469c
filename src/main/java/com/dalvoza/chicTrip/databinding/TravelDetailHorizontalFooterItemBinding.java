package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Both views are ConstraintLayouts, so swapping the constructor arguments compiles silently;
 * getRoot returns rootView.
 */
public final class TravelDetailHorizontalFooterItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout leftLayout;

    public TravelDetailHorizontalFooterItemBinding(
            ConstraintLayout rootView,
            ConstraintLayout leftLayout) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** Finds each view of travel_detail_horizontal_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailHorizontalFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }
      return new TravelDetailHorizontalFooterItemBinding((ConstraintLayout) rootView, leftLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelDetailHorizontalFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_detail_horizontal_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelDetailHorizontalFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }
}
