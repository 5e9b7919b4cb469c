/*
 * Binds the ralme_mex_item layout to six typed child references: a background View, a ranking
 * TextView, an ImageView, a POI title TextView, a stats TextView and a FavoriteView. bind walks
 * these IDs in declaration order. Success yields an instance whose fields are all non-null, and
 * the first absent ID aborts with a NullPointerException carrying that ID's resource name. inflate
 * only adds layout inflation and optional attachment in front of bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;

public final class RalmeMexItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name matches the R.id constant that bind uses to find it, including the UIRalmeMex
   * prefix.
   */
  @NonNull
  public final View UIRalmeMexListItemRankingBackground;

  @NonNull
  public final TextView UIRalmeMexListItemRanking;

  @NonNull
  public final ImageView UIRalmeMexListItemImage;

  @NonNull
  public final TextView UIRalmeMexListItemPOITitle;

  @NonNull
  public final TextView UIRalmeMexListItemStats;

  /**
   * The view with this ID must be a FavoriteView or a subclass; otherwise its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FavoriteView UIRalmeMexListItemFavorite;

  /**
   * The root and all six children are captured once here and never reassigned, since every field
   * is final.
   */
  private RalmeMexItemBinding(@NonNull ConstraintLayout rootView, @NonNull View UIRalmeMexListItemRankingBackground, @NonNull TextView UIRalmeMexListItemRanking, @NonNull ImageView UIRalmeMexListItemImage, @NonNull TextView UIRalmeMexListItemPOITitle, @NonNull TextView UIRalmeMexListItemStats, @NonNull FavoriteView UIRalmeMexListItemFavorite) {
    this.rootView = rootView;
    this.UIRalmeMexListItemRankingBackground = UIRalmeMexListItemRankingBackground;
    this.UIRalmeMexListItemRanking = UIRalmeMexListItemRanking;
    this.UIRalmeMexListItemImage = UIRalmeMexListItemImage;
    this.UIRalmeMexListItemPOITitle = UIRalmeMexListItemPOITitle;
    this.UIRalmeMexListItemStats = UIRalmeMexListItemStats;
    this.UIRalmeMexListItemFavorite = UIRalmeMexListItemFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalmeMexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalmeMexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation is done without attaching so the parent can still supply layout parameters.
    // Attachment, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.ralme_mex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalmeMexItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run top to bottom. For example, if only UIRalmeMexListItemStats is absent, the
    // first four succeed and the fifth returns null. id still equals R.id.UIRalmeMexListItemStats
    // when the block is left, so the favorite lookup never runs.
    missingId: {
      id = R.id.UIRalmeMexListItemRankingBackground;
      View UIRalmeMexListItemRankingBackground = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexListItemRankingBackground == null) {
        break missingId;
      }

      id = R.id.UIRalmeMexListItemRanking;
      TextView UIRalmeMexListItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexListItemRanking == null) {
        break missingId;
      }

      id = R.id.UIRalmeMexListItemImage;
      ImageView UIRalmeMexListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexListItemImage == null) {
        break missingId;
      }

      id = R.id.UIRalmeMexListItemPOITitle;
      TextView UIRalmeMexListItemPOITitle = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexListItemPOITitle == null) {
        break missingId;
      }

      id = R.id.UIRalmeMexListItemStats;
      TextView UIRalmeMexListItemStats = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexListItemStats == null) {
        break missingId;
      }

      id = R.id.UIRalmeMexListItemFavorite;
      FavoriteView UIRalmeMexListItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (UIRalmeMexListItemFavorite == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new RalmeMexItemBinding((ConstraintLayout) rootView, UIRalmeMexListItemRankingBackground, UIRalmeMexListItemRanking, UIRalmeMexListItemImage, UIRalmeMexListItemPOITitle, UIRalmeMexListItemStats, UIRalmeMexListItemFavorite);
    }
    // The ID stored by the failed lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
