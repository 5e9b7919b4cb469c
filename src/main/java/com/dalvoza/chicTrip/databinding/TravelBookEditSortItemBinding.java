/*
 * Binds travel_book_edit_sort_item, exposing a root that holds a text view, an image view and a
 * card view with ids tvPageNumber, imgPage and cardPage. The inflate overloads create the view
 * tree and pass it to bind. bind looks the three up in that order and throws a
 * NullPointerException naming the first missing one.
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

public final class TravelBookEditSortItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final ImageView imgPage;

  @NonNull
  public final MaterialCardView cardPage;

  private TravelBookEditSortItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPageNumber, @NonNull ImageView imgPage, @NonNull MaterialCardView cardPage) {
    this.rootView = rootView;
    this.tvPageNumber = tvPageNumber;
    this.imgPage = imgPage;
    this.cardPage = cardPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookEditSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookEditSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, is returned; passing attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.travel_book_edit_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookEditSortItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so an item lacking both tvPageNumber and cardPage reports tvPageNumber.
      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.imgPage;
      ImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.cardPage;
      MaterialCardView cardPage = ViewBindings.findChildViewById(rootView, id);
      if (cardPage == null) {
        break missingId;
      }

      // Once all three children resolve, the root is cast to ConstraintLayout, so a different root
      // class throws a ClassCastException here.
      return new TravelBookEditSortItemBinding((ConstraintLayout) rootView, tvPageNumber, imgPage, cardPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
