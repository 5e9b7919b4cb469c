/*
 * Binds the interested_choice_recycler_header_item_view layout, a header row with a name text, an
 * image and a card, to typed fields. inflate builds the row and hands its root to bind, which
 * looks up three children in a fixed order. When a child is absent, bind throws a
 * NullPointerException naming that id. The binding's rootLayout and its root are the same
 * ConstraintLayout object.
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
import com.google.android.material.card.MaterialCardView;

public final class InterestedChoiceRecyclerHeaderItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the headerItemName id, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView itemName;

  /**
   * Filled from the headerItemImage id.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MaterialCardView itemCard;

  private InterestedChoiceRecyclerHeaderItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView itemName, @NonNull ImageView itemImage, @NonNull MaterialCardView itemCard) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.itemName = itemName;
    this.itemImage = itemImage;
    this.itemCard = itemCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestedChoiceRecyclerHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestedChoiceRecyclerHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params; the row is added to it below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.interested_choice_recycler_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestedChoiceRecyclerHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the root is rootLayout (the holder's item view); the ids InterestedChoiceAdapter looks for (headerItemName,
      // headerItemImage, itemCard)
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // As in the other steps, id is set before the lookup so a break leaves the missing id in it.
      id = R.id.headerItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.headerItemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemCard;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as rootLayout, both cast to
      // ConstraintLayout.
      return new InterestedChoiceRecyclerHeaderItemViewBinding((ConstraintLayout) rootView, rootLayout, itemName, itemImage, itemCard);
    }
    // Example: a layout lacking headerItemImage stops at that step, id is R.id.headerItemImage,
    // and itemCard is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
