/*
 * Binds the poi_info_ec_products_view layout, which has a products RecyclerView and a title
 * TextView, onto a parent it is inflated into. The binding's root is the parent passed in, not a
 * new view. inflate adds the layout's content to that parent and then calls bind on the parent.
 * bind throws, naming the id, if either child is not found under the parent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiInfoEcProductsViewBinding implements DialogViewBinding {
  /**
   * Typed as View rather than a specific layout class, because the root is whatever parent the
   * caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView productsRcv;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so every instance comes from bind with both children found.
   */
  private PoiInfoEcProductsViewBinding(@NonNull View rootView, @NonNull RecyclerView productsRcv, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.productsRcv = productsRcv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoEcProductsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check, because parent is both where the layout is inflated and the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the layout's content
    // becomes part of parent and the returned view is not needed.
    inflater.inflate(R.layout.poi_info_ec_products_view, parent);
    // Binds parent itself, so getRoot returns parent, and the lookups search below parent.
    return bind(parent);
  }

  @NonNull
  public static PoiInfoEcProductsViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves it on the missing one. For example, if
    // productsRcv is found but titleView is not, the message names titleView.
    int id;
    missingId: {
      id = R.id.productsRcv;
      RecyclerView productsRcv = ViewBindings.findChildViewById(rootView, id);
      if (productsRcv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is needed, because rootView is kept as a plain View.
      return new PoiInfoEcProductsViewBinding(rootView, productsRcv, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
