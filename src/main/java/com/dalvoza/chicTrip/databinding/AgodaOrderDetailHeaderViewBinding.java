package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class AgodaOrderDetailHeaderViewBinding implements DialogViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
