/*
 * Binds irent_order_list_item_header_item, a ConstraintLayout root with one required headerText.
 * There are two inflate overloads. The two-argument one performs its own lookup and does not
 * attach. The three-argument one optionally adds the root to parent and then delegates to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class IrentOrderListItemHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public IrentOrderListItemHeaderItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView) {
        this.rootLayout = constraintLayout;
        this.headerText = materialTextView;
    }

    @NonNull
    public static IrentOrderListItemHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // parent supplies layout params only, since false is passed and nothing adds the view to
        // it; null is accepted.
        View inflate = layoutInflater.inflate(R.layout.irent_order_list_item_header_item, viewGroup, false);
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.headerText);
        if (materialTextView != null) {
            return new IrentOrderListItemHeaderItemBinding((ConstraintLayout) inflate, materialTextView);
        }
        // Reached only when headerText is missing, so the id is named directly instead of through
        // a tracking variable.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.headerText)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of irent_order_list_item_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static IrentOrderListItemHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.headerText;
      // Same check as the two-argument inflate, run on a root that the caller supplies.
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new IrentOrderListItemHeaderItemBinding((ConstraintLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IrentOrderListItemHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the header root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.irent_order_list_item_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
