/*
 * Binds overlay_promo_carouse_item, whose root is a MaterialCardView holding one
 * LottieAnimationView. inflate builds the tree unattached, adds it to parent when asked, and calls
 * bind, which requires animationView below the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class OverlayPromoCarouseItemBinding implements DialogViewBinding {
    public final LottieAnimationView animationView;
    public final MaterialCardView rootView;

    public OverlayPromoCarouseItemBinding(MaterialCardView rootView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of overlay_promo_carouse_item in rootView; throws NullPointerException naming the first one missing. */
  public static OverlayPromoCarouseItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // With a single lookup, a failure always names R.id.animationView. It also fails when
      // rootView has no children, since only descendants are searched.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      // The root is cast to MaterialCardView, not ConstraintLayout. Inflating a layout with
      // another root type throws ClassCastException here.
      return new OverlayPromoCarouseItemBinding((MaterialCardView) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OverlayPromoCarouseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.overlay_promo_carouse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
