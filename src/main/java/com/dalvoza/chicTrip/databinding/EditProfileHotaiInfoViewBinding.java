/*
 * Holds a ConstraintLayout root, a ContentLoadingProgressBar and a WebView. Only the constructor
 * fills these fields, so a caller must pass views it has found itself. No lookup or null check
 * happens here.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import binding.DialogViewBinding;

/**
 * Holds the root of edit_profile_hotai_info_view and the views its callers use.
 */
public final class EditProfileHotaiInfoViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ContentLoadingProgressBar loadProgressBar;

  public final WebView webHotelEdm;

  public EditProfileHotaiInfoViewBinding(ConstraintLayout rootView, ContentLoadingProgressBar loadProgressBar, WebView webHotelEdm) {
    this.rootView = rootView;
    this.loadProgressBar = loadProgressBar;
    this.webHotelEdm = webHotelEdm;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
