package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.LikeCountView;

/**
 * Comment row binding: an avatar, a badge, a like count, a media list, a rating bar and three
 * texts under a ConstraintLayout root.
 */
public final class PoiInfoCommentViewCommentItemBinding implements DialogViewBinding {
    public final ShapeableImageView avatar;
    public final ShapeableImageView badge;
    public final MaterialTextView contentText;
    public final MaterialTextView dateText;
    public final RecyclerView mediaList;
    public final MaterialTextView nameText;
    public final CustomRatingBar ratingBar;
    public final ConstraintLayout root;
    public final LikeCountView likeCount;

    /**
     * Parameter order matches the lookup order in inflate, not field declaration order. The three
     * texts share a type, so a swap compiles silently.
     */
    public PoiInfoCommentViewCommentItemBinding(ConstraintLayout root, ShapeableImageView avatar, ShapeableImageView badge, LikeCountView likeCount, RecyclerView mediaList, CustomRatingBar ratingBar, MaterialTextView nameText, MaterialTextView dateText, MaterialTextView contentText) {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.likeCount = likeCount;
        this.mediaList = mediaList;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.contentText = contentText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    // Inflates the layout and binds its child views; throws if a required view is missing.
    public static PoiInfoCommentViewCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // view itself.
        View view = inflater.inflate(2131558999, parent, false);
        // i is reassigned before each lookup, so the exception names the first view that came back
        // null; views after it are not looked up.
        int i = 2131362857;
        ShapeableImageView avatar = (ShapeableImageView) d_2.v(view, i);
        if (avatar != null) {
            i = 2131362858;
            ShapeableImageView badge = (ShapeableImageView) d_2.v(view, i);
            if (badge != null) {
                i = 2131362902;
                LikeCountView likeCount = (LikeCountView) d_2.v(view, i);
                if (likeCount != null) {
                    i = 2131363070;
                    RecyclerView mediaList = (RecyclerView) d_2.v(view, i);
                    if (mediaList != null) {
                        i = 2131363522;
                        CustomRatingBar ratingBar = (CustomRatingBar) d_2.v(view, i);
                        if (ratingBar != null) {
                            i = 2131364112;
                            MaterialTextView nameText = (MaterialTextView) d_2.v(view, i);
                            if (nameText != null) {
                                i = 2131364114;
                                MaterialTextView dateText = (MaterialTextView) d_2.v(view, i);
                                if (dateText != null) {
                                    i = 2131364126;
                                    MaterialTextView contentText = (MaterialTextView) d_2.v(view, i);
                                    if (contentText != null) {
                                        // Throws ClassCastException if the inflated root is not a
                                        // ConstraintLayout.
                                        return new PoiInfoCommentViewCommentItemBinding((ConstraintLayout) view, avatar, badge, likeCount, mediaList, ratingBar, nameText, dateText, contentText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
