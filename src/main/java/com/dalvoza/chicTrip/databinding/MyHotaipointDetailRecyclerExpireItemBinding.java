/*
 * Holds the views of my_hotaipoint_detail_recycler_expire_item: a ConstraintLayout root with an
 * expiry-date text, an expiring-points text and a plain view. bind finds these three by ID in that
 * order and throws a NullPointerException naming the first one missing. Otherwise it builds a
 * binding whose fields are all non-null.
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

public final class MyHotaipointDetailRecyclerExpireItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointExpireDateTextView;

  @NonNull
  public final TextView tvItemExpirePoint;

  @NonNull
  public final View vExpirePoint;

  private MyHotaipointDetailRecyclerExpireItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pointExpireDateTextView, @NonNull TextView tvItemExpirePoint, @NonNull View vExpirePoint) {
    this.rootView = rootView;
    this.pointExpireDateTextView = pointExpireDateTextView;
    this.tvItemExpirePoint = tvItemExpirePoint;
    this.vExpirePoint = vExpirePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHotaipointDetailRecyclerExpireItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerExpireItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent here only supplies layout params; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.my_hotaipoint_detail_recycler_expire_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerExpireItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if pointExpireDateTextView resolves but tvItemExpirePoint does not, the block
    // exits with id = R.id.tvItemExpirePoint, and vExpirePoint is never looked up.
    missingId: {
      id = R.id.pointExpireDateTextView;
      TextView pointExpireDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointExpireDateTextView == null) {
        break missingId;
      }

      id = R.id.tvItemExpirePoint;
      TextView tvItemExpirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExpirePoint == null) {
        break missingId;
      }

      id = R.id.vExpirePoint;
      View vExpirePoint = ViewBindings.findChildViewById(rootView, id);
      if (vExpirePoint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new MyHotaipointDetailRecyclerExpireItemBinding((ConstraintLayout) rootView, pointExpireDateTextView, tvItemExpirePoint, vExpirePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
