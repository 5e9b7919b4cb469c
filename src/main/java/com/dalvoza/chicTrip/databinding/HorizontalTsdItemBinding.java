/*
 * Binds horizontal_tsd_item, whose root ConstraintLayout contains ten required children: a card,
 * two images, four text views, a progress indicator, a divider view and a content layout. inflate
 * creates the views and passes the root to bind. bind finds the ten children in a fixed order and
 * hands them to the constructor. Callers then reach each view through its field and the root
 * through getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class HorizontalTsdItemBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final MaterialTextView infoText;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from both the field order and bind's lookup order: root, divider,
     * progress, content layout, title, subtitle, cover, price, icon, card, info. Four text views
     * and two images share types, so a misordered call still compiles and silently swaps views.
     */
    public HorizontalTsdItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull ShapeableImageView shapeableImageView, @NonNull MaterialTextView materialTextView3, @NonNull ShapeableImageView shapeableImageView2, @NonNull MaterialCardView materialCardView, @NonNull MaterialTextView materialTextView4) {
        this.rootLayout = constraintLayout;
        this.dividerView = view;
        this.progressIndicator = circularProgressIndicator;
        this.contentLayout = constraintLayout2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.coverImage = shapeableImageView;
        this.priceText = materialTextView3;
        this.iconImage = shapeableImageView2;
        this.cardView = materialCardView;
        this.infoText = materialTextView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of horizontal_tsd_item in rootView; throws NullPointerException naming the first one missing. */
  public static HorizontalTsdItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups start with cardView and stop at the first null; with cardView present but
      // coverImage missing, the exception names coverImage and the eight later ids are not
      // searched.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      // dividerView is typed as plain View, so any view with this id satisfies the lookup,
      // whatever its class.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Arguments follow the constructor's order, not the lookup order above, and each local ends
      // up in the field of the same name.
      return new HorizontalTsdItemBinding((ConstraintLayout) rootView, dividerView, progressIndicator, contentLayout, titleText, subtitleText, coverImage, priceText, iconImage, cardView, infoText);
    }
    // Example: with every view present except titleText, id was last set to R.id.titleText, so the
    // message reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HorizontalTsdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root, which bind casts; when attachToParent is
    // true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.horizontal_tsd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
