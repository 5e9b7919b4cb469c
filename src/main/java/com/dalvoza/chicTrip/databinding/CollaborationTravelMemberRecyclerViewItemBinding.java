/*
 * Binds the collaboration_travel_member_recycler_view_item layout: it takes nine child views by id
 * (TextViews, ImageViews, MaterialCardViews and two plain Views) and stores them with the
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the children in the
 * order e, b, c, d, f, g, j, k, memberPhotoImage and builds the binding only when all nine exist.
 * The first absent child aborts binding with a NullPointerException carrying its resource name.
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
import com.google.android.material.card.MaterialCardView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CollaborationTravelMemberRecyclerViewItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView b;

  /**
   * c and f are declared as View, so their ids may name any view class in the layout, and callers
   * must cast to use anything more specific.
   */
  @NonNull
  public final View c;

  @NonNull
  public final MaterialCardView d;

  @NonNull
  public final View f;

  @NonNull
  public final MaterialCardView g;

  @NonNull
  public final ImageView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final ImageView memberPhotoImage;

  /**
   * Arguments are stored in the order bind finds them. Several parameters share a type, so
   * swapping two of the same type at the call site would still compile but would bind the wrong
   * view.
   */
  private CollaborationTravelMemberRecyclerViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView e, @NonNull TextView b, @NonNull View c, @NonNull MaterialCardView d, @NonNull View f, @NonNull MaterialCardView g, @NonNull ImageView j, @NonNull TextView k, @NonNull ImageView memberPhotoImage) {
    this.rootView = rootView;
    this.e = e;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.j = j;
    this.k = k;
    this.memberPhotoImage = memberPhotoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollaborationTravelMemberRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollaborationTravelMemberRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView below
    // and not by the inflater.
    View root = inflater.inflate(R.layout.collaboration_travel_member_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollaborationTravelMemberRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // With nine checks, a layout missing both d and k reports only d, because the block exits at
    // the first failure. Fixing one missing id can therefore reveal the next one on a later run.
    missingId: {
      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      // The generic result is cast to MaterialCardView at this assignment, so a view of another
      // class under this id throws ClassCastException here, not the NullPointerException below.
      MaterialCardView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      MaterialCardView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.memberPhotoImage;
      ImageView memberPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (memberPhotoImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast still requires a
      // ConstraintLayout.
      return new CollaborationTravelMemberRecyclerViewItemBinding((ConstraintLayout) rootView, e, b, c, d, f, g, j, k, memberPhotoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the lookups stop, naming the first child in lookup order that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
