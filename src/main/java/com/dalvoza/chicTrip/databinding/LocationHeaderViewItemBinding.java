/*
 * Holds typed references to the views of location_header_view_item. inflate builds the tree and
 * hands its root to bind, which fetches seven children by id and throws if any is absent. The root
 * must be a ConstraintLayout because bind casts it, and getRoot returns that same view.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

/** The old location picker's country header (location_header_view_item): the country's image (ivCountry, id imageView), its name and the whole-country row. */
public final class LocationHeaderViewItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final FrameLayout flArea;

  @NonNull
  public final ImageView ivCountry;

  private LocationHeaderViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llCity, @NonNull TextView tvCountry, @NonNull TextView tvTitle, @NonNull TextView tvTabTitle, @NonNull TextView tvCity, @NonNull FrameLayout flArea, @NonNull ImageView ivCountry) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.tvCountry = tvCountry;
    this.tvTitle = tvTitle;
    this.tvTabTitle = tvTabTitle;
    this.tvCity = tvCity;
    this.flArea = flArea;
    this.ivCountry = ivCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static LocationHeaderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static LocationHeaderViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_header_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationHeaderViewItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id in id, so a break out of the labeled block leaves id at the
    // first view not found. For example, if tvTabTitle is absent, llCity, tvCountry and tvTitle
    // are found and the message names tvTabTitle.
    int id;
    missingId: {
      id = R.id.llCity;
      ConstraintLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }
      id = R.id.flArea;
      FrameLayout flArea = ViewBindings.findChildViewById(rootView, id);
      if (flArea == null) {
        break missingId;
      }
      // A failure here produces a message naming the imageView id, not the field name.
      id = R.id.imageView;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }
      // The cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException here, even when all seven children exist.
      return new LocationHeaderViewItemBinding((ConstraintLayout) rootView, llCity, tvCountry, tvTitle, tvTabTitle, tvCity, flArea, ivCountry);
    }
    // Reached only by a break; getResourceName converts the stored int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
