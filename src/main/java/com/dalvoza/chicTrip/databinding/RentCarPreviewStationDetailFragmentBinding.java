/*
 * Binds the rent_car_preview_station_detail_fragment layout: two TextViews, two ImageViews, an
 * inner ConstraintLayout and a RecyclerView, plus a nested binding for an included tools bar.
 * inflate builds the tree and passes the root to bind. bind checks each child in order and
 * delegates the included part to ToolsBarViewBinding.bind. Any missing required view, here or
 * inside the included layout, ends in a NullPointerException rather than a partly filled binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RentCarPreviewStationDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stationDescriptionText;

  @NonNull
  public final TextView pageIndexText;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView previousImage;

  /**
   * A ConstraintLayout inside the root, held separately from rootView, which is only reachable
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds the binding of the included layout, not a view. Its own fields give access to the
   * included children.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBarView;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  private RentCarPreviewStationDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stationDescriptionText, @NonNull TextView pageIndexText, @NonNull ImageView nextImage, @NonNull ImageView previousImage, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBarView, @NonNull RecyclerView pictureRecyclerView) {
    this.rootView = rootView;
    this.stationDescriptionText = stationDescriptionText;
    this.pageIndexText = pageIndexText;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBarView = toolsBarView;
    this.pictureRecyclerView = pictureRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarPreviewStationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is returned detached and its XML layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarPreviewStationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_car_preview_station_detail_fragment, parent, false);
    // Attaching is separate from inflating: the inflater call above never attaches. With
    // attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarPreviewStationDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. After a break, id names the first missing view in
    // the order stationDescriptionText, pageIndexText, nextImage, previousImage,
    // mainConstraintLayout, toolsBarView, pictureRecyclerView.
    missingId: {
      id = R.id.stationDescriptionText;
      TextView stationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (stationDescriptionText == null) {
        break missingId;
      }

      id = R.id.pageIndexText;
      TextView pageIndexText = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexText == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.previousImage;
      ImageView previousImage = ViewBindings.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      // Fetched as a plain View because it is the root of the included layout and is passed on to
      // the nested bind instead of being stored.
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      // The nested bind runs before pictureRecyclerView is checked. If a child of the included
      // layout is missing, that bind throws first, with its own id in the message, even when
      // pictureRecyclerView is also absent.
      ToolsBarViewBinding binding_toolsBarView = ToolsBarViewBinding.bind(toolsBarView);

      id = R.id.pictureRecyclerView;
      RecyclerView pictureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecyclerView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // this throws ClassCastException.
      return new RentCarPreviewStationDetailFragmentBinding((ConstraintLayout) rootView, stationDescriptionText, pageIndexText, nextImage, previousImage, mainConstraintLayout, binding_toolsBarView, pictureRecyclerView);
    }
    // Reached only by a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
