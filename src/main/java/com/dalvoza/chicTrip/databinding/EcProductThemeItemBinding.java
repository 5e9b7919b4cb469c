/*
 * Binds ec_product_theme_item, a ConstraintLayout root that must hold a themeItemView child of
 * type ECProductThemeItemView. inflate inflates the layout, adds it to parent when asked, and
 * passes it to bind. bind returns the binding, or throws a NullPointerException naming
 * themeItemView if no view below the root has that id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup.ECProductThemeItemView;

public final class EcProductThemeItemBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ECProductThemeItemView themeItemView;

  public EcProductThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ECProductThemeItemView themeItemView) {
    this.rootView = rootView;
    this.themeItemView = themeItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds each view of ec_product_theme_item in rootView; throws NullPointerException naming the first one missing. */
  public static EcProductThemeItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.themeItemView;
      ECProductThemeItemView themeItemView = ViewBindings.findChildViewById(rootView, id);
      if (themeItemView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout, but only after
      // themeItemView has been found.
      return new EcProductThemeItemBinding((ConstraintLayout) rootView, themeItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EcProductThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, because attaching is done by hand below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ec_product_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
