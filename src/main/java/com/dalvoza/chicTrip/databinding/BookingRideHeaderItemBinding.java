package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

public final class BookingRideHeaderItemBinding implements DialogViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
