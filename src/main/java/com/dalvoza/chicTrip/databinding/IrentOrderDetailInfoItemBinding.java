/*
 * Binds irent_order_detail_info_item. bind finds three required TextViews, tvContent, tvDate and
 * tvComment, under a ConstraintLayout root, and the two inflate overloads create the layout and
 * hand its root to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of irent_order_detail_info_item and its amount, date and order-id texts.
 */
public final class IrentOrderDetailInfoItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvComment;

  public IrentOrderDetailInfoItemBinding(ConstraintLayout rootView, TextView tvContent, TextView tvDate,
      TextView tvComment) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvComment = tvComment;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up tvContent, tvDate and tvComment in that order. id tracks the current lookup, so the
   * NullPointerException message names the first one missing. A root that is not a
   * ConstraintLayout throws ClassCastException at the final cast.
   */
  public static IrentOrderDetailInfoItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new IrentOrderDetailInfoItemBinding((ConstraintLayout) rootView, tvContent, tvDate, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IrentOrderDetailInfoItemBinding inflate(LayoutInflater inflater) {
    // With a null parent the layout gets no parent-derived layout params, and passing false means
    // addView is not called on the null parent.
    return inflate(inflater, null, false);
  }

  public static IrentOrderDetailInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.irent_order_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
