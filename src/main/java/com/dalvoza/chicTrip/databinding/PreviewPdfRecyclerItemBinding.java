/*
 * Holds typed references to one PDF preview list item, an image and a material card, taken from
 * the item layout. Both inflate methods delegate to bind, which resolves the image first and the
 * card second and throws NullPointerException naming the first one it cannot find.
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
import com.google.android.material.card.MaterialCardView;

public final class PreviewPdfRecyclerItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView card;

  /**
   * Only bind calls this, so image and card are never null on an instance.
   */
  private PreviewPdfRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.image = image;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPdfRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPdfRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent, when given, supplies layout parameters for the item root. Attaching is a separate
    // step, so bind always gets the item root itself. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.preview_pdf_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPdfRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The item root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new PreviewPdfRecyclerItemBinding((ConstraintLayout) rootView, image, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
