/*
 * Holds typed references to the views of the my_need_transfer_select_country_dialog_fragment
 * layout: a ConstraintLayout root with three plain Views, a RecyclerView and a TextView found
 * beneath it. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and either returns a binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class MyNeedTransferSelectCountryDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final TextView d;

  @NonNull
  public final View b;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private MyNeedTransferSelectCountryDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View c, @NonNull View e, @NonNull RecyclerView f, @NonNull TextView d, @NonNull View b) {
    this.rootView = rootView;
    this.c = c;
    this.e = e;
    this.f = f;
    this.d = d;
    this.b = b;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNeedTransferSelectCountryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to resolve against, and
    // false keeps addView from being reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNeedTransferSelectCountryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return this layout's own root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.my_need_transfer_select_country_dialog_fragment, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNeedTransferSelectCountryDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the missing id: with
      // c found but e absent, the message names e.
      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      RecyclerView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new MyNeedTransferSelectCountryDialogFragmentBinding((ConstraintLayout) rootView, c, e, f, d, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
