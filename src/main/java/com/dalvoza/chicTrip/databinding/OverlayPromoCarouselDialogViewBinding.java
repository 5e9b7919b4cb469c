/*
 * Holds typed references to the views of the promo carousel overlay layout. Either inflate method
 * loads the layout and passes its root to bind. bind finds the recycler, the indicator, the close
 * button and the title among the root's children and builds the instance from them. bind returns
 * only a fully filled object and throws if any view is absent, so each public field is non-null
 * once a caller holds an instance.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.IndicatorView.CircleIndicatorView;
import com.google.android.material.button.MaterialButton;

public final class OverlayPromoCarouselDialogViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleIndicatorView indicatorView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private: instances come only from bind, after all four lookups have succeeded.
   */
  private OverlayPromoCarouselDialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CircleIndicatorView indicatorView, @NonNull MaterialButton closeButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.indicatorView = indicatorView;
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPromoCarouselDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPromoCarouselDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attachment, if asked for, is done explicitly next. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.overlay_promo_carousel_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPromoCarouselDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing ID, which
    // the lines after the block turn into the exception message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      CircleIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-ID error.
      return new OverlayPromoCarouselDialogViewBinding((ConstraintLayout) rootView, recyclerView, indicatorView, closeButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
