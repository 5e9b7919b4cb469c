package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FavoriteViewBinding implements DialogViewBinding {
    public final ShapeableImageView rootView;
    public final ShapeableImageView secondImage;

    /**
     * Both arguments are ShapeableImageView. The first becomes the root and the second
     * secondImage, so their order matters.
     */
    public FavoriteViewBinding(ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        this.rootView = shapeableImageView;
        this.secondImage = shapeableImageView2;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of favorite_view in rootView; throws NullPointerException naming the first one missing. */
  public static FavoriteViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.secondImage;
      ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      return new FavoriteViewBinding((ShapeableImageView) rootView, secondImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
