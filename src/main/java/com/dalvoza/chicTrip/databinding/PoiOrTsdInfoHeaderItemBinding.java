/*
 * Inflates the poi_or_tsd_info_header_item layout and holds typed references to its
 * ConstraintLayout root and eleven child views. Two of those children are FavoriteView instances
 * and two are ComposeView hosts. The inflate overloads delegate to bind, which resolves each id in
 * order. It constructs the binding only when all eleven resolve, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;
import androidx.compose.ui.platform.ComposeView;

public final class PoiOrTsdInfoHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.favorite. favoriteView is a separate FavoriteView from R.id.favoriteView, so
   * the two are distinct views told apart only by id.
   */
  @NonNull
  public final FavoriteView favorite;

  @NonNull
  public final TextView newTypeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final FavoriteView favoriteView;

  /**
   * Typed as ComposeView here, while the footer binding holds a view with the same id as a plain
   * View. Each layout decides the class behind R.id.adBannerView.
   */
  @NonNull
  public final ComposeView adBannerView;

  /**
   * selectButton, shareButton and detailButton come from R.id.b_38, R.id.b_34 and R.id.b_36, and
   * favoriteButton from R.id.img_00. All four are typed as View.
   */
  @NonNull
  public final View selectButton;

  @NonNull
  public final View shareButton;

  @NonNull
  public final View favoriteButton;

  @NonNull
  public final View detailButton;

  @NonNull
  public final ComposeView composeView;

  /**
   * Private. Only bind calls it, after every view argument has been found.
   */
  private PoiOrTsdInfoHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull FavoriteView favorite, @NonNull TextView newTypeTextView, @NonNull TextView nameTextView, @NonNull TextView ratingTextView, @NonNull FavoriteView favoriteView, @NonNull ComposeView adBannerView, @NonNull View selectButton, @NonNull View shareButton, @NonNull View favoriteButton, @NonNull View detailButton, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.newTypeTextView = newTypeTextView;
    this.nameTextView = nameTextView;
    this.ratingTextView = ratingTextView;
    this.favoriteView = favoriteView;
    this.adBannerView = adBannerView;
    this.selectButton = selectButton;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.detailButton = detailButton;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiOrTsdInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, so the caller
    // must provide them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiOrTsdInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build LayoutParams. Attaching is done by the addView below, so root
    // stays the inflated layout.
    View root = inflater.inflate(R.layout.poi_or_tsd_info_header_item, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiOrTsdInfoHeaderItemBinding bind(@NonNull View rootView) {
    // Tracks the id in progress so that, after a break, the exception can name the exact view that
    // was absent.
    int id;
    missingId: {
      id = R.id.favorite;
      // The generic lookup casts to FavoriteView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-id error.
      FavoriteView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.newTypeTextView;
      TextView newTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTypeTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      FavoriteView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.adBannerView;
      ComposeView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      // From here the layout ids differ from the field names, so look for b_38, b_34, img_00 and
      // b_36 in the layout rather than the field names.
      id = R.id.b_38;
      View selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.b_34;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.img_00;
      View favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.b_36;
      View detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new PoiOrTsdInfoHeaderItemBinding((ConstraintLayout) rootView, favorite, newTypeTextView, nameTextView, ratingTextView, favoriteView, adBannerView, selectButton, shareButton, favoriteButton, detailButton, composeView);
    }
    // Runs only after a break. It converts the last attempted id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
