/*
 * Binds the travel_book_sticker_category_item layout, a ConstraintLayout root with an ImageView
 * and a plain View, to typed fields. inflate builds the tree and passes it to bind. bind finds
 * both children by id, in order, and throws on the first one that is missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelBookStickerCategoryItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so callers get the View API for it and nothing more specific.
   */
  @NonNull
  public final View background;

  private TravelBookStickerCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull View background) {
    this.rootView = rootView;
    this.image = image;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookStickerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookStickerCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so bind sees the layout root. A requested attach is done with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_book_sticker_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookStickerCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the missing view. When image is
      // absent, background is never looked up.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Returns only after both lookups pass. The root must be a ConstraintLayout or this cast
      // throws.
      return new TravelBookStickerCategoryItemBinding((ConstraintLayout) rootView, image, background);
    }
    // Example: a missing background view gives a message ending with the full resource name of
    // R.id.background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
