/*
 * Binds an item layout with twenty child views to typed fields: image views, text views,
 * ConstraintLayout sections, a FavoriteView, a Material add-to-itinerary button and two plain
 * views. inflate builds the tree from R.layout.valri_nix_item and hands its root to bind. bind
 * resolves each child by id in a fixed order and builds the binding only once all twenty are
 * found. Otherwise it throws, naming the first id that was not found.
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
import com.google.android.material.button.MaterialButton;

public final class ValriNixItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailIcon;

  /**
   * favoriteImageView and favoriteView are separate views with separate ids; only the latter has
   * the FavoriteView type.
   */
  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView cervPhoto;

  @NonNull
  public final TextView poiTitleTv;

  @NonNull
  public final TextView distanceTags;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView poiMaxTimeTextView;

  @NonNull
  public final ImageView maskImageView;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * collectView and detail are typed as plain View, so only base View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View collectView;

  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Bound from the id imageView and distinct from detailIcon, cervPhoto, maskImageView, moreIcon
   * and favoriteImageView, which all have their own ids.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final MaterialButton addToItineraryBtn;

  @NonNull
  public final ConstraintLayout addOrClearNavLayout;

  @NonNull
  public final View detail;

  @NonNull
  public final TextView subTitle;

  /**
   * Parameters are positional and many share a type (seven TextViews, six ImageViews). Swapping
   * two of the same type would compile yet bind fields to the wrong views, so keep this order
   * matched to the call in bind.
   */
  private ValriNixItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailIcon, @NonNull ImageView favoriteImageView, @NonNull ImageView cervPhoto, @NonNull TextView poiTitleTv, @NonNull TextView distanceTags, @NonNull TextView tag, @NonNull TextView poiMaxTimeTextView, @NonNull ImageView maskImageView, @NonNull ConstraintLayout cardLayout, @NonNull View collectView, @NonNull FavoriteView favoriteView, @NonNull ImageView moreIcon, @NonNull ConstraintLayout bottomBar, @NonNull ImageView imageView, @NonNull TextView name, @NonNull TextView playTime, @NonNull MaterialButton addToItineraryBtn, @NonNull ConstraintLayout addOrClearNavLayout, @NonNull View detail, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.detailIcon = detailIcon;
    this.favoriteImageView = favoriteImageView;
    this.cervPhoto = cervPhoto;
    this.poiTitleTv = poiTitleTv;
    this.distanceTags = distanceTags;
    this.tag = tag;
    this.poiMaxTimeTextView = poiMaxTimeTextView;
    this.maskImageView = maskImageView;
    this.cardLayout = cardLayout;
    this.collectView = collectView;
    this.favoriteView = favoriteView;
    this.moreIcon = moreIcon;
    this.bottomBar = bottomBar;
    this.imageView = imageView;
    this.name = name;
    this.playTime = playTime;
    this.addToItineraryBtn = addToItineraryBtn;
    this.addOrClearNavLayout = addOrClearNavLayout;
    this.detail = detail;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValriNixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValriNixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached. The parent, when given, is used for layout params, and the
    // root is attached only on request.
    View root = inflater.inflate(R.layout.valri_nix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValriNixItemBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all twenty lookups. For example, if both tag and name were missing,
    // the break happens at tag because it is checked first, so the message names tag.
    missingId: {
      id = R.id.detailIcon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.cervPhoto;
      ImageView cervPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cervPhoto == null) {
        break missingId;
      }

      id = R.id.poiTitleTv;
      TextView poiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (poiTitleTv == null) {
        break missingId;
      }

      id = R.id.distanceTags;
      TextView distanceTags = ViewBindings.findChildViewById(rootView, id);
      if (distanceTags == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.poiMaxTimeTextView;
      TextView poiMaxTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiMaxTimeTextView == null) {
        break missingId;
      }

      id = R.id.maskImageView;
      ImageView maskImageView = ViewBindings.findChildViewById(rootView, id);
      if (maskImageView == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.collectView;
      View collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      // The lookup is generic, so if the view with this id is not a FavoriteView, the assignment
      // throws a ClassCastException rather than returning null.
      FavoriteView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.addToItineraryBtn;
      MaterialButton addToItineraryBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToItineraryBtn == null) {
        break missingId;
      }

      id = R.id.addOrClearNavLayout;
      ConstraintLayout addOrClearNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOrClearNavLayout == null) {
        break missingId;
      }

      id = R.id.detail;
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the twenty found views are passed in the
      // constructor's parameter order.
      return new ValriNixItemBinding((ConstraintLayout) rootView, detailIcon, favoriteImageView, cervPhoto, poiTitleTv, distanceTags, tag, poiMaxTimeTextView, maskImageView, cardLayout, collectView, favoriteView, moreIcon, bottomBar, imageView, name, playTime, addToItineraryBtn, addOrClearNavLayout, detail, subTitle);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
