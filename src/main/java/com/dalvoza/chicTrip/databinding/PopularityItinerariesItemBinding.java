package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.bumptech.glide.ViewBindingFinder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one popular-itinerary item. The constructor takes thirteen views by position,
 * several of the same type, so a swapped argument still compiles and binds the wrong view.
 */
public final class PopularityItinerariesItemBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircularRevealLinearLayout contentLayout;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final MaterialTextView countText;

    @NonNull
    public final MaterialTextView durationText;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView ratingText;

    @NonNull
    public final View spacerView;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    public PopularityItinerariesItemBinding(ConstraintLayout rootLayout, View spacerView, ShapeableImageView imageView,
            MaterialTextView titleText, MaterialDivider divider, MaterialTextView subtitleText,
            MaterialTextView durationText, ShapeableImageView coverImage, MaterialTextView priceText,
            MaterialTextView ratingText, MaterialTextView countText, CircularRevealLinearLayout contentLayout,
            MaterialTextView footerText) {
        this.rootLayout = rootLayout;
        this.spacerView = spacerView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    /**
     * Inflates the item and looks up every required child. Returns only when all are found;
     * otherwise throws, naming the first missing one.
     */
    @NonNull
    public static PopularityItinerariesItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        // The parent is passed with attachToParent false, so its layout params apply to the root
        // without adding it; the caller adds the view.
        View root = inflater.inflate(2131559050, parent, false);
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // The lookups run in a fixed order and stop at the first null, so only one missing view is
        // reported even if several are absent.
        missingId: {
            id = 2131362113;
            // The card view must exist for inflation to succeed, although it is not passed to the
            // binding.
            MaterialCardView cardViewView = (MaterialCardView) ViewBindingFinder.findChildView(root, 2131362113);
            if (cardViewView == null) {
                break missingId;
            }

            id = 2131362256;
            View imageSpacerView = ViewBindingFinder.findChildView(root, 2131362256);
            if (imageSpacerView == null) {
                break missingId;
            }

            id = 2131362784;
            ShapeableImageView imageViewView = (ShapeableImageView) ViewBindingFinder.findChildView(root, 2131362784);
            if (imageViewView == null) {
                break missingId;
            }

            id = 2131362804;
            MaterialTextView titleTextView = (MaterialTextView) ViewBindingFinder.findChildView(root, 2131362804);
            if (titleTextView == null) {
                break missingId;
            }

            id = 2131362911;
            MaterialDivider midDividerView = (MaterialDivider) ViewBindingFinder.findChildView(root, 2131362911);
            if (midDividerView == null) {
                break missingId;
            }

            id = 2131362951;
            MaterialTextView subtitleTextView = (MaterialTextView) ViewBindingFinder.findChildView(root, 2131362951);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = 2131363184;
            MaterialTextView durationTextView = (MaterialTextView) ViewBindingFinder.findChildView(root, 2131363184);
            if (durationTextView == null) {
                break missingId;
            }

            id = 2131363366;
            ShapeableImageView coverImageView = (ShapeableImageView) ViewBindingFinder.findChildView(root, 2131363366);
            if (coverImageView == null) {
                break missingId;
            }

            id = 2131363371;
            MaterialTextView priceTextView = (MaterialTextView) ViewBindingFinder.findChildView(root, 2131363371);
            if (priceTextView == null) {
                break missingId;
            }

            id = 2131363918;
            MaterialTextView ratingTextView = (MaterialTextView) ViewBindingFinder.findChildView(root, 2131363918);
            if (ratingTextView == null) {
                break missingId;
            }

            id = 2131363933;
            MaterialTextView countTextView = (MaterialTextView) ViewBindingFinder.findChildView(root, 2131363933);
            if (countTextView == null) {
                break missingId;
            }

            id = 2131363935;
            CircularRevealLinearLayout contentLayoutView = (CircularRevealLinearLayout) ViewBindingFinder.findChildView(root, 2131363935);
            if (contentLayoutView == null) {
                break missingId;
            }

            id = 2131364039;
            MaterialTextView footerTextView = (MaterialTextView) ViewBindingFinder.findChildView(root, 2131364039);
            if (footerTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with ClassCastException.
            return new PopularityItinerariesItemBinding((ConstraintLayout) root, imageSpacerView,
                    imageViewView, titleTextView, midDividerView, subtitleTextView, durationTextView,
                    coverImageView, priceTextView, ratingTextView, countTextView, contentLayoutView,
                    footerTextView);
        }
        String missingId = root.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name, never as a
        // null field in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
