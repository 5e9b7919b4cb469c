/*
 * Binds poi_list_item, a ConstraintLayout root whose thirteen required children include a card,
 * several text and image views, two buttons, a favorite view and two tags. bind looks them up one
 * by one in a fixed order and stops at the first missing one, throwing a NullPointerException that
 * names it. inflate creates the root, attaches it to parent if asked, and then calls bind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;

public final class PoiListItemBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final MaterialButton actionButton;

	@NonNull
	public final MaterialCardView cardView;

	@NonNull
	public final MaterialTextView distanceText;

	@NonNull
	public final MaterialDivider divider;

	@NonNull
	public final FavoriteView favoriteView;

	@NonNull
	public final ShapeableImageView imageView;

	@NonNull
	public final MaterialButton moreButton;

	@NonNull
	public final MaterialTextView priceText;

	@NonNull
	public final MaterialTextView subtitleText;

	@NonNull
	public final ShapeableImageView thumbnailImage;

	@NonNull
	public final MaterialTextView titleText;

	@NonNull
	public final MaterialTextView tagTime;

	/**
	 * Typed as plain View, so any widget with the tagAd id satisfies the lookup.
	 */
	@NonNull
	public final View tagAd;

	/**
	 * The parameter order differs from field order. Five MaterialTextView and two
	 * ShapeableImageView parameters share types, so a reordered call still compiles but fills the
	 * wrong fields; the call in bind follows this order exactly.
	 */
	public PoiListItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaterialButton actionButton, @NonNull MaterialCardView cardView,
			@NonNull MaterialDivider divider, @NonNull FavoriteView favoriteView,
			@NonNull ShapeableImageView imageView, @NonNull MaterialTextView distanceText,
			@NonNull MaterialTextView priceText, @NonNull ShapeableImageView thumbnailImage,
			@NonNull MaterialTextView subtitleText, @NonNull MaterialTextView titleText,
			@NonNull MaterialButton moreButton, @NonNull MaterialTextView tagTime, @NonNull View tagAd) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.cardView = cardView;
		this.distanceText = distanceText;
		this.divider = divider;
		this.favoriteView = favoriteView;
		this.imageView = imageView;
		this.moreButton = moreButton;
		this.priceText = priceText;
		this.subtitleText = subtitleText;
		this.thumbnailImage = thumbnailImage;
		this.titleText = titleText;
		this.tagTime = tagTime;
		this.tagAd = tagAd;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

  /** Finds each view of poi_list_item in rootView; throws NullPointerException naming the first one missing. */
  public static PoiListItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Each lookup sets id first, so when any of the thirteen lookups returns null the throw names
    // that view. For example, a missing priceText stops the chain after seven views have been
    // found.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.distanceText;
      MaterialTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.favoriteView;
      // FavoriteView is a custom type, so the layout's favoriteView element must be that class or
      // a subclass for the assignment to succeed.
      FavoriteView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.thumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tagTime;
      MaterialTextView tagTime = ViewBindings.findChildViewById(rootView, id);
      if (tagTime == null) {
        break missingId;
      }

      id = R.id.tagAd;
      View tagAd = ViewBindings.findChildViewById(rootView, id);
      if (tagAd == null) {
        break missingId;
      }

      // The cast assumes the item's top element is a ConstraintLayout.
      return new PoiListItemBinding((ConstraintLayout) rootView, actionButton, cardView, divider, favoriteView, imageView, distanceText, priceText, thumbnailImage, subtitleText, titleText, moreButton, tagTime, tagAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null.
   */
  public static PoiListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
