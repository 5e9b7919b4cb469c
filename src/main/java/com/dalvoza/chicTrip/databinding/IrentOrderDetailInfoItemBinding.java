package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of irent_order_detail_info_item; its callers use no child view.
 */
public final class IrentOrderDetailInfoItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public IrentOrderDetailInfoItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** irent_order_detail_info_item holds no required child, so any view of the root type binds. */
  public static IrentOrderDetailInfoItemBinding bind(View rootView) {
    return new IrentOrderDetailInfoItemBinding((ConstraintLayout) rootView);
  }

  public static IrentOrderDetailInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.irent_order_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
