/*
 * Binds the travel_book_new_pages_fragment layout to typed fields: a RecyclerView, two ImageViews,
 * a MaterialButton and a TextView under a ConstraintLayout root. inflate creates the tree and
 * always goes through bind. bind resolves the five children by id in a fixed order. It returns a
 * binding only when all of them exist; otherwise it throws with the name of the first missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TravelBookNewPagesFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCovers;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final MaterialButton btnProduce;

  @NonNull
  public final TextView pageCountText;

  private TravelBookNewPagesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCovers, @NonNull ImageView imgCancel, @NonNull ImageView imgAdd, @NonNull MaterialButton btnProduce, @NonNull TextView pageCountText) {
    // The order of these assignments has no effect, because every field is final and set before
    // the constructor returns.
    this.pageCountText = pageCountText;
    this.rootView = rootView;
    this.rvCovers = rvCovers;
    this.imgCancel = imgCancel;
    this.imgAdd = imgAdd;
    this.btnProduce = btnProduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookNewPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookNewPagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below so that bind
    // receives the layout root rather than the parent, and the add needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_book_new_pages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookNewPagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. Views
    // after the first miss are not searched.
    missingId: {
      id = R.id.rvCovers;
      RecyclerView rvCovers = ViewBindings.findChildViewById(rootView, id);
      if (rvCovers == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.btnProduce;
      MaterialButton btnProduce = ViewBindings.findChildViewById(rootView, id);
      if (btnProduce == null) {
        break missingId;
      }

      id = R.id.pageCountText;
      TextView pageCountText = ViewBindings.findChildViewById(rootView, id);
      if (pageCountText == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, and a non-ConstraintLayout root
      // throws ClassCastException here.
      return new TravelBookNewPagesFragmentBinding((ConstraintLayout) rootView, rvCovers, imgCancel, imgAdd, btnProduce, pageCountText);
    }
    // Example: if pageCountText is the only missing view, the four earlier lookups pass and the
    // message ends with the full name of R.id.pageCountText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
