/*
 * Binds the interested_choice_recycler_item_view layout, a selectable row with a name, a check
 * mark and a shaped image, to typed fields. inflate produces the row and calls bind, which finds
 * three children by id in order. If any is absent, bind throws naming it; otherwise it reuses the
 * root itself as rootLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.imageview.ShapeableImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class InterestedChoiceRecyclerItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView checkImage;

  /**
   * Typed as ShapeableImageView rather than plain ImageView, so the view at choiceItemImage must
   * be that class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView itemImage;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private InterestedChoiceRecyclerItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName, @NonNull ImageView checkImage, @NonNull ShapeableImageView itemImage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.checkImage = checkImage;
    this.itemImage = itemImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestedChoiceRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestedChoiceRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here; the explicit addView below is what attaches, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.interested_choice_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestedChoiceRecyclerItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the ids InterestedChoiceAdapter looks for (choiceItemName, checkImage, choiceItemImage); the root is rootLayout
      id = R.id.choiceItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // checkImage keeps the same name in the layout and the field, unlike the two name and image
      // views.
      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.choiceItemImage;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The cast runs only after all three lookups, so a layout missing a child reports that id
      // before any ClassCastException from a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new InterestedChoiceRecyclerItemViewBinding((ConstraintLayout) rootView, itemName, checkImage, itemImage, rootLayout);
    }
    // Example: when choiceItemName is present but checkImage is not, id is R.id.checkImage here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
