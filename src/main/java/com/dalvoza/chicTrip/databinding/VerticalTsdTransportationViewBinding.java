/*
 * Binds the vertical_tsd_transportation_view layout straight into a caller-supplied parent, which
 * then acts as the binding's root. inflate adds the layout's views to that parent and calls bind
 * on the parent itself. bind then finds an ImageView, a TextView, two MaterialButtons and a
 * ProgressBar by id. Unlike the other bindings here, the root is kept as a plain View, with no
 * ConstraintLayout cast.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class VerticalTsdTransportationViewBinding implements DialogViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, this is the parent the layout was added
   * to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView trafficTypeImageView;

  @NonNull
  public final TextView trafficTimeTextView;

  @NonNull
  public final MaterialButton yoxiButton;

  @NonNull
  public final MaterialButton iRentButton;

  @NonNull
  public final ProgressBar progressIndicator;

  private VerticalTsdTransportationViewBinding(@NonNull View rootView, @NonNull ImageView trafficTypeImageView, @NonNull TextView trafficTimeTextView, @NonNull MaterialButton yoxiButton, @NonNull MaterialButton iRentButton, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.trafficTypeImageView = trafficTypeImageView;
    this.trafficTimeTextView = trafficTimeTextView;
    this.yoxiButton = yoxiButton;
    this.iRentButton = iRentButton;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, and it requires a parent, because the layout is attached to
   * that parent rather than kept as its own root.
   */
  @NonNull
  public static VerticalTsdTransportationViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks for null explicitly so that a null parent fails with the message "parent" before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent.
    inflater.inflate(R.layout.vertical_tsd_transportation_view, parent);
    // bind receives parent rather than the inflated view. The children are therefore searched for
    // under parent, which may also hold other views.
    return bind(parent);
  }

  @NonNull
  public static VerticalTsdTransportationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trafficTypeImageView;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so bind throws for the
      // first id.
      ImageView trafficTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (trafficTypeImageView == null) {
        break missingId;
      }

      id = R.id.trafficTimeTextView;
      TextView trafficTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (trafficTimeTextView == null) {
        break missingId;
      }

      id = R.id.yoxiButton;
      MaterialButton yoxiButton = ViewBindings.findChildViewById(rootView, id);
      if (yoxiButton == null) {
        break missingId;
      }

      id = R.id.iRentButton;
      MaterialButton iRentButton = ViewBindings.findChildViewById(rootView, id);
      if (iRentButton == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // rootView is passed as-is, so any View type is accepted as the root.
      return new VerticalTsdTransportationViewBinding(rootView, trafficTypeImageView, trafficTimeTextView, yoxiButton, iRentButton, progressIndicator);
    }
    // The message names the first of the five ids, in lookup order, that was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
