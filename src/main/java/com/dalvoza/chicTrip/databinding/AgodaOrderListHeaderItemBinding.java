package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TopMessageView;

/**
 * Keeps rootView and bottomMessageView as two fields of the same type; getRoot returns only
 * rootView.
 */
public final class AgodaOrderListHeaderItemBinding implements DialogViewBinding {
  public final TopMessageView rootView;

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

  /** Finds each view of agoda_order_list_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static AgodaOrderListHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottomMessageView;
      TopMessageView bottomMessageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageView == null) {
        break missingId;
      }
      return new AgodaOrderListHeaderItemBinding((TopMessageView) rootView, bottomMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
