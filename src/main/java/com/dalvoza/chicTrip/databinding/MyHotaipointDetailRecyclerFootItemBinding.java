/*
 * Holds the views of my_hotaipoint_detail_recycler_foot_item: two nested ConstraintLayouts, a
 * LinearLayout and two text views under a ConstraintLayout root. Either inflate overload produces
 * the tree and forwards it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves the five IDs in declaration order, and the labelled block lets the single throw at the
 * end report whichever ID was missing first. The private constructor is reached only when every
 * lookup succeeded.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class MyHotaipointDetailRecyclerFootItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID among the root's descendants, so it is a separate object from the root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout expireDateFootLayout;

  @NonNull
  public final ConstraintLayout dashExpireDateFootLayout;

  @NonNull
  public final LinearLayout myhotaipointDetailRecyclerFootLl;

  @NonNull
  public final TextView tvMyhotaiPointDetailFooterBtn;

  @NonNull
  public final TextView tvMyhotaiPointDetailFooterTitle;

  private MyHotaipointDetailRecyclerFootItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout expireDateFootLayout, @NonNull ConstraintLayout dashExpireDateFootLayout, @NonNull LinearLayout myhotaipointDetailRecyclerFootLl, @NonNull TextView tvMyhotaiPointDetailFooterBtn, @NonNull TextView tvMyhotaiPointDetailFooterTitle) {
    this.rootView = rootView;
    this.expireDateFootLayout = expireDateFootLayout;
    this.dashExpireDateFootLayout = dashExpireDateFootLayout;
    this.myhotaipointDetailRecyclerFootLl = myhotaipointDetailRecyclerFootLl;
    this.tvMyhotaiPointDetailFooterBtn = tvMyhotaiPointDetailFooterBtn;
    this.tvMyhotaiPointDetailFooterTitle = tvMyhotaiPointDetailFooterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHotaipointDetailRecyclerFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the inflated view for bind; attaching happens by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_hotaipoint_detail_recycler_foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHotaipointDetailRecyclerFootItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if both ConstraintLayouts resolve but myhotaipointDetailRecyclerFootLl does
    // not, id is left at R.id.myhotaipointDetailRecyclerFootLl, the two text view lookups are
    // skipped, and the message names that ID.
    missingId: {
      id = R.id.expireDateFootLayout;
      ConstraintLayout expireDateFootLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDateFootLayout == null) {
        break missingId;
      }

      id = R.id.dashExpireDateFootLayout;
      ConstraintLayout dashExpireDateFootLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashExpireDateFootLayout == null) {
        break missingId;
      }

      id = R.id.myhotaipointDetailRecyclerFootLl;
      // The assignment casts to LinearLayout; a view with this ID of another type throws a
      // ClassCastException rather than the missing-view exception.
      LinearLayout myhotaipointDetailRecyclerFootLl = ViewBindings.findChildViewById(rootView, id);
      if (myhotaipointDetailRecyclerFootLl == null) {
        break missingId;
      }

      id = R.id.tvMyhotaiPointDetailFooterBtn;
      TextView tvMyhotaiPointDetailFooterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMyhotaiPointDetailFooterBtn == null) {
        break missingId;
      }

      id = R.id.tvMyhotaiPointDetailFooterTitle;
      TextView tvMyhotaiPointDetailFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyhotaiPointDetailFooterTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new MyHotaipointDetailRecyclerFootItemBinding((ConstraintLayout) rootView, expireDateFootLayout, dashExpireDateFootLayout, myhotaipointDetailRecyclerFootLl, tvMyhotaiPointDetailFooterBtn, tvMyhotaiPointDetailFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
