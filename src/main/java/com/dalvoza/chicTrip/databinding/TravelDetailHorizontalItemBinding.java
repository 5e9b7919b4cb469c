/*
 * Gives typed access to sixteen views of the travel_detail_horizontal_item layout: text and image
 * views, a MaterialButton, a MaterialCardView, two nested ConstraintLayouts and three plain Views.
 * Every inflate overload, and a, ends in the three-argument inflate, which inflates without
 * attaching, adds the root to the parent only when asked, and calls bind. bind searches the ids in
 * the order the fields are declared and builds the binding only when all sixteen are present. The
 * first absent id stops the search and is named in a NullPointerException, so a finished binding
 * has no null field.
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
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class TravelDetailHorizontalItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTrafficType;

  @NonNull
  public final ImageView ivTrafficIcon;

  @NonNull
  public final TextView tvTrafficTime;

  @NonNull
  public final MaterialButton btnLocate;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewTrafficLine;

  @NonNull
  public final MaterialCardView clickableCard;

  @NonNull
  public final ImageView j;

  @NonNull
  public final TextView e;

  @NonNull
  public final View c;

  @NonNull
  public final ImageView sharedIconView;

  @NonNull
  public final View countView;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Private: the only caller is bind, after all sixteen lookups have succeeded.
   */
  private TravelDetailHorizontalItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTrafficType, @NonNull ImageView ivTrafficIcon, @NonNull TextView tvTrafficTime, @NonNull MaterialButton btnLocate, @NonNull ConstraintLayout layoutItem, @NonNull TextView tvSort, @NonNull ImageView ivSort, @NonNull TextView tvName, @NonNull View viewTrafficLine, @NonNull MaterialCardView clickableCard, @NonNull ImageView j, @NonNull TextView e, @NonNull View c, @NonNull ImageView sharedIconView, @NonNull View countView, @NonNull ConstraintLayout detailLayout) {
    this.rootView = rootView;
    this.tvTrafficType = tvTrafficType;
    this.ivTrafficIcon = ivTrafficIcon;
    this.tvTrafficTime = tvTrafficTime;
    this.btnLocate = btnLocate;
    this.layoutItem = layoutItem;
    this.tvSort = tvSort;
    this.ivSort = ivSort;
    this.tvName = tvName;
    this.viewTrafficLine = viewTrafficLine;
    this.clickableCard = clickableCard;
    this.j = j;
    this.e = e;
    this.c = c;
    this.sharedIconView = sharedIconView;
    this.countView = countView;
    this.detailLayout = detailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back standalone, without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The root is inflated against parent but not added to it; attaching is left to the caller.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static TravelDetailHorizontalItemBinding a(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Delegates to the same call as the two-argument inflate, so it too leaves the root
    // unattached.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static TravelDetailHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because passing true would make the inflater return parent rather
    // than the layout's root that bind expects.
    View root = inflater.inflate(R.layout.travel_detail_horizontal_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailHorizontalItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, which lets the code after the block report the missing
    // view.
    int id;
    missingId: {
      id = R.id.tvTrafficType;
      TextView tvTrafficType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficType == null) {
        break missingId;
      }

      id = R.id.ivTrafficIcon;
      ImageView ivTrafficIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficIcon == null) {
        break missingId;
      }

      id = R.id.tvTrafficTime;
      TextView tvTrafficTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficTime == null) {
        break missingId;
      }

      id = R.id.btnLocate;
      // A view under this id that is not a MaterialButton makes this assignment throw
      // ClassCastException instead of taking the break.
      MaterialButton btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // Example: if the layout lacks tvName, the first seven lookups succeed and this one returns
      // null with id equal to R.id.tvName. The remaining eight views are never searched, and the
      // exception message names tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewTrafficLine;
      View viewTrafficLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficLine == null) {
        break missingId;
      }

      id = R.id.clickableCard;
      MaterialCardView clickableCard = ViewBindings.findChildViewById(rootView, id);
      if (clickableCard == null) {
        break missingId;
      }

      // The single-letter ids are required just like the named ones; a layout without any of them
      // fails bind.
      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.sharedIconView;
      ImageView sharedIconView = ViewBindings.findChildViewById(rootView, id);
      if (sharedIconView == null) {
        break missingId;
      }

      id = R.id.countView;
      View countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new TravelDetailHorizontalItemBinding((ConstraintLayout) rootView, tvTrafficType, ivTrafficIcon, tvTrafficTime, btnLocate, layoutItem, tvSort, ivSort, tvName, viewTrafficLine, clickableCard, j, e, c, sharedIconView, countView, detailLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
