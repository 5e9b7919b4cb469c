package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup.ECProductThemeItemView;

/**
 * No inflate method is defined here; the caller builds this binding from existing views. getRoot
 * returns the root passed in, not themeItemView.
 */
public final class EcProductThemeItemBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ECProductThemeItemView themeItemView;

  public EcProductThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ECProductThemeItemView themeItemView) {
    this.rootView = rootView;
    this.themeItemView = themeItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
