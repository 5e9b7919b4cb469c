/*
 * Wraps favorite_view, whose root is itself a ShapeableImageView, with no child lookups.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FavoriteViewBinding implements DialogViewBinding {
    public final ShapeableImageView rootView;
    public final ShapeableImageView secondImage;

    public FavoriteViewBinding(ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        this.rootView = shapeableImageView;
        this.secondImage = shapeableImageView2;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** favorite_view holds no required child, so any view of the root type binds. */
  public static FavoriteViewBinding bind(View rootView) {
    // The same view fills both fields, so after bind, rootView and secondImage refer to one
    // ShapeableImageView. A root of another class throws ClassCastException.
    return new FavoriteViewBinding((ShapeableImageView) rootView, (ShapeableImageView) rootView);
  }
}
