/*
 * Binds the poi_info_write_comment_back_press_bottom_sheet layout, a ConstraintLayout with two
 * MaterialButtons, discardButton and continueButton. Inflating goes through bind, which looks up
 * both buttons and throws with the first missing id. The binding keeps no other state.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiInfoWriteCommentBackPressBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton discardButton;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Receives views that bind has already verified. The root is stored as given and is also what
   * getRoot returns.
   */
  private PoiInfoWriteCommentBackPressBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton discardButton, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.discardButton = discardButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoWriteCommentBackPressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoWriteCommentBackPressBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_write_comment_back_press_bottom_sheet, parent, false);
    if (attachToParent) {
      // Reached only when the caller asks to attach, in which case parent must be non-null or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoWriteCommentBackPressBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // discardButton is resolved first. Swapping the order would change which id a failure
      // reports, not whether it fails.
      id = R.id.discardButton;
      MaterialButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      return new PoiInfoWriteCommentBackPressBottomSheetBinding((ConstraintLayout) rootView, discardButton, continueButton);
    }
    // id still holds the value set just before the failed lookup, for example R.id.continueButton
    // when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
