package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a list row with three images, one icon and three texts under a ConstraintLayout
 * root, all final.
 */
public final class MaterialItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView coverImage;

    public final ShapeableImageView thumbnailImage;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final AppCompatImageView arrowIcon;

    public final ShapeableImageView avatarImage;

    public final MaterialTextView dateText;

    public MaterialItemBinding(ConstraintLayout rootView,
                               ShapeableImageView coverImage,
                               ShapeableImageView thumbnailImage,
                               MaterialTextView titleText,
                               MaterialTextView subtitleText,
                               AppCompatImageView arrowIcon,
                               ShapeableImageView avatarImage,
                               MaterialTextView dateText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * All eight lookups must return non-null. The card view is checked but not passed to the
     * constructor, so its absence still aborts inflation.
     */
    public static MaterialItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent here; parent only supplies layout params for the inflated root.
        View root = inflater.inflate(2131558853, parent, false);
        int id;
        // id is updated before every lookup, so the exception at the end names exactly the first
        // view found missing.
        id = 2131362784;
        ShapeableImageView coverImage = (ShapeableImageView) d_2.v(root, id);
        if (coverImage != null) {
            id = 2131362903;
            ShapeableImageView thumbnailImage = (ShapeableImageView) d_2.v(root, id);
            if (thumbnailImage != null) {
                id = 2131363065;
                MaterialCardView thumbnailLayout = (MaterialCardView) d_2.v(root, id);
                if (thumbnailLayout != null) {
                    id = 2131363184;
                    MaterialTextView titleText = (MaterialTextView) d_2.v(root, id);
                    if (titleText != null) {
                        id = 2131363444;
                        MaterialTextView subtitleText = (MaterialTextView) d_2.v(root, id);
                        if (subtitleText != null) {
                            id = 2131363481;
                            AppCompatImageView arrowIcon = (AppCompatImageView) d_2.v(root, id);
                            if (arrowIcon != null) {
                                id = 2131363495;
                                ShapeableImageView avatarImage = (ShapeableImageView) d_2.v(root, id);
                                if (avatarImage != null) {
                                    id = 2131363822;
                                    MaterialTextView dateText = (MaterialTextView) d_2.v(root, id);
                                    if (dateText != null) {
                                        // The root is cast to ConstraintLayout, so changing the
                                        // layout's root type turns this into a ClassCastException.
                                        return new MaterialItemBinding((ConstraintLayout) root, coverImage, thumbnailImage, titleText, subtitleText, arrowIcon, avatarImage, dateText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
