/*
 * Binds one item of the nearby recommendation list: a ConstraintLayout root holding three
 * TextViews, an ImageView and a FavoriteView. inflate creates the item detached, adds it to parent
 * only when asked, and binds the new root; this is the usual path for a list item holder, where
 * parent is the list and attach is false. bind looks up the five IDs in order and constructs the
 * binding only when all of them exist. The first missing ID throws a NullPointerException carrying
 * that ID's resource name, and the remaining lookups are skipped.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;

public final class PoiInfoNearByRecommendViewItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sortInfoTextView;

  /**
   * The field type is this project's FavoriteView, so the layout must use that class, or a
   * subclass of it, for this ID.
   */
  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final ImageView poiImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Kept under its name as it stands; bind only requires that this ID resolve to a TextView.
   */
  @NonNull
  public final TextView cacaflyTextView;

  private PoiInfoNearByRecommendViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortInfoTextView, @NonNull FavoriteView favoriteView, @NonNull ImageView poiImageView, @NonNull TextView nameTextView, @NonNull TextView cacaflyTextView) {
    this.rootView = rootView;
    this.sortInfoTextView = sortInfoTextView;
    this.favoriteView = favoriteView;
    this.poiImageView = poiImageView;
    this.nameTextView = nameTextView;
    this.cacaflyTextView = cacaflyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoNearByRecommendViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The item's root stays detached, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoNearByRecommendViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that the inflater returns the item's own root, even when a parent is
    // given for layout parameters.
    View root = inflater.inflate(R.layout.poi_info_near_by_recommend_view_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoNearByRecommendViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five lookups run in order; if poiImageView, the third, is missing, the exception names it
      // and the last two are never checked.
      id = R.id.sortInfoTextView;
      TextView sortInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortInfoTextView == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      // The cast to FavoriteView happens on assignment, so a view of another class with this ID
      // throws ClassCastException instead of taking the missing-ID path.
      FavoriteView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.poiImageView;
      ImageView poiImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.cacaflyTextView;
      TextView cacaflyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cacaflyTextView == null) {
        break missingId;
      }

      // All five children are present here; the cast still requires the root to be a
      // ConstraintLayout.
      return new PoiInfoNearByRecommendViewItemBinding((ConstraintLayout) rootView, sortInfoTextView, favoriteView, poiImageView, nameTextView, cacaflyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
