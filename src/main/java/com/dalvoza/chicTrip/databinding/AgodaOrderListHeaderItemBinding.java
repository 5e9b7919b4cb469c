/*
 * Binds a layout whose root is a TopMessageView and looks up no children; bind fills both fields
 * with that one root.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TopMessageView;

public final class AgodaOrderListHeaderItemBinding implements DialogViewBinding {
  public final TopMessageView rootView;

  /**
   * Same object as rootView, not a separate child, so changes made through either field affect one
   * view.
   */
  public final TopMessageView bottomMessageView;

  public AgodaOrderListHeaderItemBinding(TopMessageView rootView,
      TopMessageView bottomMessageView) {
    this.rootView = rootView;
    this.bottomMessageView = bottomMessageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** agoda_order_list_header_item holds no required child, so any view of the root type binds. */
  public static AgodaOrderListHeaderItemBinding bind(View rootView) {
    // A root of any other class fails here with ClassCastException.
    return new AgodaOrderListHeaderItemBinding((TopMessageView) rootView, (TopMessageView) rootView);
  }
}
