/*
 * Binds the layout poi_info_comment_detail_sort_bottom_sheet_fragment to typed fields. inflate
 * builds the view tree from the layout and hands its root to bind. bind looks up each required
 * child by id and either builds the binding or throws an exception naming the first id it could
 * not find. The root view must be a ConstraintLayout, because bind casts it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiInfoCommentDetailSortBottomSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSort;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all three
   * children have been found.
   */
  private PoiInfoCommentDetailSortBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull RecyclerView rvSort) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.rvSort = rvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoCommentDetailSortBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root view gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoCommentDetailSortBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent then only supplies layout params,
    // and attaching is done by hand below. Because addView is called on parent, attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.poi_info_comment_detail_sort_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoCommentDetailSortBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if cl and ivClose are found but rvSort is not, id equals R.id.rvSort and the
    // message names rvSort.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new PoiInfoCommentDetailSortBottomSheetFragmentBinding((ConstraintLayout) rootView, cl, ivClose, rvSort);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
