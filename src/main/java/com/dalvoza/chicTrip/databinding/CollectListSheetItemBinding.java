/*
 * Gives typed fields for R.layout.collect_list_sheet_item: a root ConstraintLayout with two plain
 * Views, two TextViews and a MaterialCardView. inflate creates the hierarchy and calls bind. bind
 * finds the five children in sequence and either returns a binding holding all of them or throws
 * an exception naming the first id it could not find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class CollectListSheetItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkView and colorView are declared as View, so any view class in the layout satisfies them
   * without a cast failure.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View colorView;

  /**
   * Must be a MaterialCardView or a subclass in the layout, because the lookup result is assigned
   * to this type.
   */
  @NonNull
  public final MaterialCardView card;

  private CollectListSheetItemBinding(@NonNull ConstraintLayout rootView, @NonNull View checkView, @NonNull TextView nameText, @NonNull TextView countText, @NonNull View colorView, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.nameText = nameText;
    this.countText = countText;
    this.colorView = colorView;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller adds it to a container wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_list_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListSheetItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and can be read when
    // building the error.
    int id;
    missingId: {
      id = R.id.checkView;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // card is the last lookup, so a layout missing only card runs all four earlier searches
      // before failing.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new CollectListSheetItemBinding((ConstraintLayout) rootView, checkView, nameText, countText, colorView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
