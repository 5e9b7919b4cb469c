/*
 * Inflates or wraps the search_view_result_header_item layout and exposes its filter bar and count
 * text as typed fields. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find, so any
 * instance it returns holds non-null views.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ItineraryFilterBarView.ItineraryFilterBarView;

public final class SearchViewResultHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItineraryFilterBarView filterBarView;

  @NonNull
  public final TextView countText;

  private SearchViewResultHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ItineraryFilterBarView filterBarView, @NonNull TextView countText) {
    this.rootView = rootView;
    this.filterBarView = filterBarView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params for it; attaching
    // is done by addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.search_view_result_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewResultHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the missing view, e.g. countText when
    // filterBarView was found but countText was not.
    missingId: {
      id = R.id.filterBarView;
      ItineraryFilterBarView filterBarView = ViewBindings.findChildViewById(rootView, id);
      if (filterBarView == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SearchViewResultHeaderItemBinding((ConstraintLayout) rootView, filterBarView, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
