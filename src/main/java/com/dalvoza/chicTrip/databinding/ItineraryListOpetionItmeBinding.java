/*
 * Maps the itinerary_list_opetion_itme layout onto seven typed final fields, among them a
 * MaterialCardView, an inner ConstraintLayout and an AlleRenListView. inflate inflates the layout
 * and calls bind on its root. bind checks each id in turn and throws a NullPointerException naming
 * the first one missing, so callers never see a partly filled binding. getRoot returns the outer
 * ConstraintLayout that bind was given.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop.AlleRenListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItineraryListOpetionItmeBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final TextView viewerText;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The view with this id must be an AlleRenListView or a subclass; a plain view there gives
   * ClassCastException in bind rather than the missing-view message.
   */
  @NonNull
  public final AlleRenListView dayListView;

  private ItineraryListOpetionItmeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView infoText, @NonNull ImageView expandImage, @NonNull TextView viewerText, @NonNull MaterialCardView itemCard, @NonNull ConstraintLayout contentLayout, @NonNull AlleRenListView dayListView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.infoText = infoText;
    this.expandImage = expandImage;
    this.viewerText = viewerText;
    this.itemCard = itemCard;
    this.contentLayout = contentLayout;
    this.dayListView = dayListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryListOpetionItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryListOpetionItmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent so layout params can be built, but not attached by the inflater, so
    // the returned view is the layout root that bind expects. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.itinerary_list_opetion_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryListOpetionItmeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the message after a break always matches the lookup
    // that failed.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.expandImage;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.viewerText;
      TextView viewerText = ViewBindings.findChildViewById(rootView, id);
      if (viewerText == null) {
        break missingId;
      }

      // itemCard and contentLayout are looked up among rootView's descendants like every other
      // field, so their nesting depth in the layout does not matter.
      id = R.id.itemCard;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dayListView;
      AlleRenListView dayListView = ViewBindings.findChildViewById(rootView, id);
      if (dayListView == null) {
        break missingId;
      }

      // The outer root is cast to ConstraintLayout here; contentLayout is a separate
      // ConstraintLayout found by id, not the root itself.
      return new ItineraryListOpetionItmeBinding((ConstraintLayout) rootView, nameText, infoText, expandImage, viewerText, itemCard, contentLayout, dayListView);
    }
    // Example: if the first six views are present and dayListView is not, id is R.id.dayListView,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
