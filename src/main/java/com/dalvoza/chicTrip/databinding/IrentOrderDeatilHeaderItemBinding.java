/*
 * Wraps irent_order_deatil_header_item, whose root is a TopMessageView. inflate builds it, and
 * bind casts the root without looking up any child.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TopMessageView;

public final class IrentOrderDeatilHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final TopMessageView footerMessage;

    @NonNull
    public final TopMessageView headerMessage;

    public IrentOrderDeatilHeaderItemBinding(@NonNull TopMessageView topMessageView, @NonNull TopMessageView topMessageView2) {
        this.headerMessage = topMessageView;
        this.footerMessage = topMessageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns headerMessage, which bind sets to the root view.
        return this.headerMessage;
    }

  /** irent_order_deatil_header_item holds no required child, so any view of the root type binds. */
  public static IrentOrderDeatilHeaderItemBinding bind(View rootView) {
    // The root is passed for both parameters, so headerMessage and footerMessage are the same
    // TopMessageView when the binding is created here.
    return new IrentOrderDeatilHeaderItemBinding((TopMessageView) rootView, (TopMessageView) rootView);
  }

  public static IrentOrderDeatilHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the TopMessageView as the returned view for bind's cast; attaching follows only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.irent_order_deatil_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
