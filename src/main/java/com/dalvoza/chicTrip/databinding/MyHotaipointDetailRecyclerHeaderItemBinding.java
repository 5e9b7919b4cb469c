/*
 * Holds three MaterialButtons from my_hotaipoint_detail_recycler_header_item under a
 * ConstraintLayout root. A binding comes from inflate, which creates the views, or straight from
 * bind on an existing tree. bind looks the buttons up in the order now, add, expire. The first
 * lookup that returns null ends the search, and its ID is turned into a resource name for the
 * thrown exception.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class MyHotaipointDetailRecyclerHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton myhotaiPointDetailHeaderNowBtn;

  @NonNull
  public final MaterialButton myhotaiPointDetailHeaderAddBtn;

  @NonNull
  public final MaterialButton myhotaiPointDetailHeaderExpireBtn;

  /**
   * Private; bind passes it three buttons that have already been checked for null.
   */
  private MyHotaipointDetailRecyclerHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton myhotaiPointDetailHeaderNowBtn, @NonNull MaterialButton myhotaiPointDetailHeaderAddBtn, @NonNull MaterialButton myhotaiPointDetailHeaderExpireBtn) {
    this.rootView = rootView;
    this.myhotaiPointDetailHeaderNowBtn = myhotaiPointDetailHeaderNowBtn;
    this.myhotaiPointDetailHeaderAddBtn = myhotaiPointDetailHeaderAddBtn;
    this.myhotaiPointDetailHeaderExpireBtn = myhotaiPointDetailHeaderExpireBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHotaipointDetailRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand so that root is the inflated view rather than the parent; a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_hotaipoint_detail_recycler_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the now and add buttons resolve but the expire button does not, id is left
    // at R.id.myhotaiPointDetailHeaderExpireBtn, and the message ends in
    // "id/myhotaiPointDetailHeaderExpireBtn".
    missingId: {
      id = R.id.myhotaiPointDetailHeaderNowBtn;
      // The assignment casts to MaterialButton; a view with this ID of another type throws a
      // ClassCastException instead of the missing-view exception.
      MaterialButton myhotaiPointDetailHeaderNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (myhotaiPointDetailHeaderNowBtn == null) {
        break missingId;
      }

      id = R.id.myhotaiPointDetailHeaderAddBtn;
      MaterialButton myhotaiPointDetailHeaderAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (myhotaiPointDetailHeaderAddBtn == null) {
        break missingId;
      }

      id = R.id.myhotaiPointDetailHeaderExpireBtn;
      MaterialButton myhotaiPointDetailHeaderExpireBtn = ViewBindings.findChildViewById(rootView, id);
      if (myhotaiPointDetailHeaderExpireBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new MyHotaipointDetailRecyclerHeaderItemBinding((ConstraintLayout) rootView, myhotaiPointDetailHeaderNowBtn, myhotaiPointDetailHeaderAddBtn, myhotaiPointDetailHeaderExpireBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
