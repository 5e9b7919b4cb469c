/*
 * Wraps the root card of the poi_or_tsd_info_material_header_item layout. inflate builds the view
 * tree and hands it to bind, which casts the tree to a card and stores it as both rootCard and
 * secondaryCard; getRoot returns rootCard.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class PoiOrTsdInfoMaterialHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final MaterialCardView secondaryCard;

    public PoiOrTsdInfoMaterialHeaderItemBinding(MaterialCardView rootCard, MaterialCardView secondaryCard) {
        this.rootCard = rootCard;
        this.secondaryCard = secondaryCard;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootCard;
    }

  /** poi_or_tsd_info_material_header_item holds no required child, so any view of the root type binds. */
  public static PoiOrTsdInfoMaterialHeaderItemBinding bind(View rootView) {
    // bind passes the same cast view twice, so after bind both fields refer to one card. A root
    // that is not a MaterialCardView throws ClassCastException here.
    return new PoiOrTsdInfoMaterialHeaderItemBinding((MaterialCardView) rootView, (MaterialCardView) rootView);
  }

  public static PoiOrTsdInfoMaterialHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the root.
    // addView then attaches it only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.poi_or_tsd_info_material_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
