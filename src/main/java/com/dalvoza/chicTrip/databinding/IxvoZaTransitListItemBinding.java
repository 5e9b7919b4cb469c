/*
 * Turns an inflated ixvo_za_transit_list_item view into fields for a summary text, an
 * IxvoZaLineView, a selection indicator view and an icon image. inflate goes through
 * LayoutInflater and then bind. bind searches for the four IDs in order and stops at the first one
 * missing, throwing a NullPointerException with its resource name, so the private constructor only
 * ever receives non-null views.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup.IxvoZaLineView.IxvoZaLineView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

/** One transit route of the route editor's list: its summary, its line chips, the selection mark and the select icon. */
public final class IxvoZaTransitListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final IxvoZaLineView lineView;

  /**
   * Declared as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final ImageView iconImage;

  private IxvoZaTransitListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView summaryText, @NonNull IxvoZaLineView lineView, @NonNull View selectedIndicator, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.summaryText = summaryText;
    this.lineView = lineView;
    this.selectedIndicator = selectedIndicator;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvoZaTransitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaTransitListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and attaches afterwards only if asked, so root is always the
    // row itself, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.ixvo_za_transit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaTransitListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.lineView;
      // The local's type, IxvoZaLineView, fixes the cast; a different view class under this ID
      // throws ClassCastException.
      IxvoZaLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new IxvoZaTransitListItemBinding((ConstraintLayout) rootView, summaryText, lineView, selectedIndicator, iconImage);
    }
    // Reached only after a break, with id holding the last ID tried; for example, it is
    // R.id.lineView when summaryText was found but lineView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
