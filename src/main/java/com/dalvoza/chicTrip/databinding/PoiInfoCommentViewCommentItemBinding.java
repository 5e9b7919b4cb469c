/*
 * Binds poi_info_comment_view_comment_item, a ConstraintLayout holding an avatar, a badge, a
 * LikeCountView, a media RecyclerView, a CustomRatingBar, and name, date and content texts. Two
 * entry points check the same eight ids in the same order: a two-argument inflate with nested ifs,
 * and a three-argument inflate that may attach the view and then calls bind. Either one throws
 * NullPointerException naming the first absent id, and builds the binding through the public
 * constructor only once all eight are found.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.LikeCountView;

public final class PoiInfoCommentViewCommentItemBinding implements DialogViewBinding {
    public final ShapeableImageView avatar;
    public final ShapeableImageView badge;
    public final MaterialTextView contentText;
    public final MaterialTextView dateText;
    public final RecyclerView mediaList;
    /**
     * Filled from R.id.commentNameText, and dateText from R.id.commentDateText, so these two field
     * names differ from their layout ids.
     */
    public final MaterialTextView nameText;
    public final CustomRatingBar ratingBar;
    public final ConstraintLayout root;
    public final LikeCountView likeCount;

    /**
     * Public and unchecked: it stores whatever it is given, nulls included, so code other than
     * bind and inflate must supply views it has already found.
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
        // This overload never attaches the view; parent only lends layout params and may be null.
        View view = inflater.inflate(R.layout.poi_info_comment_view_comment_item, parent, false);
        // i is set before each lookup, so at the final throw it holds the id of the first null
        // result. For example, if avatar, badge and likeCount are present but mediaList is absent,
        // i is left at R.id.mediaList.
        int i = R.id.avatar;
        ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (avatar != null) {
            i = R.id.badge;
            ShapeableImageView badge = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (badge != null) {
                i = R.id.likeCount;
                // The cast is checked at runtime: a view with this id that is not a LikeCountView
                // throws ClassCastException instead of the missing-view error.
                LikeCountView likeCount = (LikeCountView) ViewBindings.findChildViewById(view, i);
                if (likeCount != null) {
                    i = R.id.mediaList;
                    RecyclerView mediaList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (mediaList != null) {
                        i = R.id.ratingBar;
                        CustomRatingBar ratingBar = (CustomRatingBar) ViewBindings.findChildViewById(view, i);
                        if (ratingBar != null) {
                            i = R.id.commentNameText;
                            MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (nameText != null) {
                                i = R.id.commentDateText;
                                MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (dateText != null) {
                                    i = R.id.contentText;
                                    MaterialTextView contentText = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                    if (contentText != null) {
                                        // The argument order follows the lookup order, which
                                        // differs from the field declaration order; the three
                                        // texts come last.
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

  /** Finds each view of poi_info_comment_view_comment_item in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoCommentViewCommentItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.badge;
      ShapeableImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.likeCount;
      LikeCountView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }
      id = R.id.mediaList;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }
      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      // Uses the same id mapping as the two-argument inflate, so both paths fill nameText and
      // dateText from the comment-prefixed ids.
      id = R.id.commentNameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.commentDateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.contentText;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }
      // The cast on the root runs after all eight lookups. A root other than ConstraintLayout
      // throws ClassCastException here.
      return new PoiInfoCommentViewCommentItemBinding((ConstraintLayout) rootView, avatar, badge, likeCount, mediaList, ratingBar, nameText, dateText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PoiInfoCommentViewCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.poi_info_comment_view_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
