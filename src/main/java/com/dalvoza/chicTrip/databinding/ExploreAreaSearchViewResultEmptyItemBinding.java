/*
 * Wraps explore_area_search_view_result_empty_item and keeps only its root ConstraintLayout. The
 * two-argument inflate and bind both still require the emptyImage and headlineText children,
 * checked in that order. Neither child is stored in the binding, so the lookups act only as a
 * layout check.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class ExploreAreaSearchViewResultEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public ExploreAreaSearchViewResultEmptyItemBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ExploreAreaSearchViewResultEmptyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.explore_area_search_view_result_empty_item, viewGroup, false);
        // i10 is assigned only on the failing branches. It becomes headlineText when the image
        // exists but the text does not, and emptyImage otherwise.
        int i10;
        // These casts only type the lookup result for the null test, but they also make a view of
        // another class throw ClassCastException.
        if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.emptyImage)) != null) {
            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.headlineText)) != null) {
                return new ExploreAreaSearchViewResultEmptyItemBinding((ConstraintLayout) inflate);
            }
            i10 = R.id.headlineText;
        } else {
            i10 = R.id.emptyImage;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

  /** Finds each view of explore_area_search_view_result_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static ExploreAreaSearchViewResultEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.emptyImage;
      // Only presence is tested here with no cast, so unlike the two-argument inflate, bind
      // accepts found views of any class.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.headlineText;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new ExploreAreaSearchViewResultEmptyItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExploreAreaSearchViewResultEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Unlike the two-argument inflate, this overload can attach the root to parent, and it leaves
    // the child checks to bind.
    View root = inflater.inflate(R.layout.explore_area_search_view_result_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
