/*
 * Binds the Poi info app bar views after inflating its layout's content straight into a parent the
 * caller supplies. inflate binds the parent itself rather than a new root, so getRoot returns that
 * parent. The favorite, back, share, title and divider views are then found among the parent's
 * children.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;

public final class PoiInfoAppBarViewBinding implements DialogViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View dividerView;

  private PoiInfoAppBarViewBinding(@NonNull View rootView, @NonNull FavoriteView favoriteView, @NonNull ImageView backImg, @NonNull ImageView shareImg, @NonNull TextView textView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.favoriteView = favoriteView;
    this.backImg = backImg;
    this.shareImg = shareImg;
    this.textView = textView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoAppBarViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked despite the annotation, because Java callers can still pass null; failing here gives
    // a plain "parent" message before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so calling this twice on the
    // same parent adds a second set of views.
    inflater.inflate(R.layout.poi_info_app_bar_view, parent);
    // bind searches the parent's children in index order and takes the first match, so views
    // already in the parent that share these IDs would be picked before the new ones.
    return bind(parent);
  }

  @NonNull
  public static PoiInfoAppBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favoriteView;
      FavoriteView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, since the parent can be any container class.
      return new PoiInfoAppBarViewBinding(rootView, favoriteView, backImg, shareImg, textView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
