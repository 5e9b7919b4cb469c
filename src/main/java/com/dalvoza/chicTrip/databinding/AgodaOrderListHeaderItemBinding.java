package com.dalvoza.chicTrip.databinding;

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
}
