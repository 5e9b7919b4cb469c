/*
 * Binds the my_need_transfer_select_country_recycler_view_item layout, a ConstraintLayout root
 * holding two TextViews and a divider View, into one object with a field per view. inflate creates
 * the tree and bind checks that all three children exist, failing fast with the missing id's
 * resource name.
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

public final class MyNeedTransferSelectCountryRecyclerViewItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final View divider;

  private MyNeedTransferSelectCountryRecyclerViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCountryName, @NonNull TextView txtCountryCode, @NonNull View divider) {
    this.rootView = rootView;
    this.txtCountryName = txtCountryName;
    this.txtCountryCode = txtCountryCode;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNeedTransferSelectCountryRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the item's root are not applied, so callers needing
    // them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNeedTransferSelectCountryRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false lets inflate return the item root itself; the optional addView afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_need_transfer_select_country_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNeedTransferSelectCountryRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run name, code, divider; if only divider is absent, id is R.id.divider at the
      // break and the message names divider.
      id = R.id.txtCountryName;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new MyNeedTransferSelectCountryRecyclerViewItemBinding((ConstraintLayout) rootView, txtCountryName, txtCountryCode, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
