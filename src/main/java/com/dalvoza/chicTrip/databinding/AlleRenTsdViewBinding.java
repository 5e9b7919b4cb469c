/*
 * Binds the alle_ren_tsd_view layout, the largest here, exposing twenty-eight child views of a
 * ConstraintLayout root. These are text and image views, plain View shapes, two ComposeViews, a
 * MaterialButton, a ShapeableImageView and a FavoriteView. bind checks the ids one by one, in the
 * same order as the constructor parameters, and builds the binding only when all are present. The
 * first absent id ends the walk and is reported by resource name. inflate creates the tree and
 * always routes through bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class AlleRenTsdViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ComposeView, an Android View that hosts Compose content; this binding only finds it
   * and does not set its content.
   */
  @NonNull
  public final ComposeView alleRenTsdAdBanner;

  @NonNull
  public final View alleRenTsdTrafficTypeDotTop;

  @NonNull
  public final ImageView alleRenTsdTrafficTypeIcon;

  @NonNull
  public final TextView alleRenTsdTrafficTypeTime;

  /**
   * Typed MaterialButton, so the layout element must be that class or a subclass; a plain Button
   * under this id throws ClassCastException during bind.
   */
  @NonNull
  public final MaterialButton alleRenTsdFavoriteBtn;

  @NonNull
  public final View trafficLine;

  @NonNull
  public final TextView trafficTimeText;

  @NonNull
  public final ImageView trafficIcon;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView indexCircle;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ShapeableImageView categoryIconBackground;

  @NonNull
  public final TextView arrivalTimeText;

  @NonNull
  public final TextView crossDayText;

  /**
   * FavoriteView is an app class; bind only requires that the view under favoriteView is an
   * instance of it and does nothing else with it.
   */
  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stayTimeText;

  /**
   * A second ComposeView alongside alleRenTsdAdBanner; each has its own id, and both must exist.
   */
  @NonNull
  public final ComposeView adView;

  @NonNull
  public final View adDivider;

  @NonNull
  public final TextView alleRenTsdCountText;

  @NonNull
  public final ImageView alleRenTsdCountImg;

  @NonNull
  public final View alleRenTsdTypeSurround;

  @NonNull
  public final View alleRenTsdTypeSurroundBackground;

  @NonNull
  public final TextView alleRenTsdArrivalTime;

  @NonNull
  public final TextView alleRenTsdContent;

  @NonNull
  public final TextView alleRenTsdContentSubTitle;

  /**
   * Held as plain View, so any element type is accepted under this id; callers that need more than
   * View methods must cast.
   */
  @NonNull
  public final View alleRenTsdAd;

  /**
   * Parameter order matches both the lookup order in bind and the field order above; with so many
   * TextView and ImageView neighbours, swapping two same-typed arguments would compile and bind
   * views to the wrong fields.
   */
  private AlleRenTsdViewBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView alleRenTsdAdBanner, @NonNull View alleRenTsdTrafficTypeDotTop, @NonNull ImageView alleRenTsdTrafficTypeIcon, @NonNull TextView alleRenTsdTrafficTypeTime, @NonNull MaterialButton alleRenTsdFavoriteBtn, @NonNull View trafficLine, @NonNull TextView trafficTimeText, @NonNull ImageView trafficIcon, @NonNull TextView indexText, @NonNull ImageView indexCircle, @NonNull ImageView coverImage, @NonNull ImageView categoryIcon, @NonNull ShapeableImageView categoryIconBackground, @NonNull TextView arrivalTimeText, @NonNull TextView crossDayText, @NonNull FavoriteView favoriteView, @NonNull TextView nameText, @NonNull TextView stayTimeText, @NonNull ComposeView adView, @NonNull View adDivider, @NonNull TextView alleRenTsdCountText, @NonNull ImageView alleRenTsdCountImg, @NonNull View alleRenTsdTypeSurround, @NonNull View alleRenTsdTypeSurroundBackground, @NonNull TextView alleRenTsdArrivalTime, @NonNull TextView alleRenTsdContent, @NonNull TextView alleRenTsdContentSubTitle, @NonNull View alleRenTsdAd) {
    this.rootView = rootView;
    this.alleRenTsdAdBanner = alleRenTsdAdBanner;
    this.alleRenTsdTrafficTypeDotTop = alleRenTsdTrafficTypeDotTop;
    this.alleRenTsdTrafficTypeIcon = alleRenTsdTrafficTypeIcon;
    this.alleRenTsdTrafficTypeTime = alleRenTsdTrafficTypeTime;
    this.alleRenTsdFavoriteBtn = alleRenTsdFavoriteBtn;
    this.trafficLine = trafficLine;
    this.trafficTimeText = trafficTimeText;
    this.trafficIcon = trafficIcon;
    this.indexText = indexText;
    this.indexCircle = indexCircle;
    this.coverImage = coverImage;
    this.categoryIcon = categoryIcon;
    this.categoryIconBackground = categoryIconBackground;
    this.arrivalTimeText = arrivalTimeText;
    this.crossDayText = crossDayText;
    this.favoriteView = favoriteView;
    this.nameText = nameText;
    this.stayTimeText = stayTimeText;
    this.adView = adView;
    this.adDivider = adDivider;
    this.alleRenTsdCountText = alleRenTsdCountText;
    this.alleRenTsdCountImg = alleRenTsdCountImg;
    this.alleRenTsdTypeSurround = alleRenTsdTypeSurround;
    this.alleRenTsdTypeSurroundBackground = alleRenTsdTypeSurroundBackground;
    this.alleRenTsdArrivalTime = alleRenTsdArrivalTime;
    this.alleRenTsdContent = alleRenTsdContent;
    this.alleRenTsdContentSubTitle = alleRenTsdContentSubTitle;
    this.alleRenTsdAd = alleRenTsdAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the same object the caller inflated or bound,
    // not a copy.
    return rootView;
  }

  @NonNull
  public static AlleRenTsdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root-level layout params from the XML
    // are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlleRenTsdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.alle_ren_tsd_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlleRenTsdViewBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-eight lookups run in sequence, each overwriting id first; a single missing view
    // stops the walk, so only the first problem is reported even when several ids are absent.
    missingId: {
      id = R.id.alleRenTsdAdBanner;
      ComposeView alleRenTsdAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdAdBanner == null) {
        break missingId;
      }

      id = R.id.alleRenTsdTrafficTypeDotTop;
      // The dot, line, divider and surround fields are plain View, so their checks only require
      // that some view carries the id.
      View alleRenTsdTrafficTypeDotTop = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdTrafficTypeDotTop == null) {
        break missingId;
      }

      id = R.id.alleRenTsdTrafficTypeIcon;
      ImageView alleRenTsdTrafficTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdTrafficTypeIcon == null) {
        break missingId;
      }

      id = R.id.alleRenTsdTrafficTypeTime;
      TextView alleRenTsdTrafficTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdTrafficTypeTime == null) {
        break missingId;
      }

      id = R.id.alleRenTsdFavoriteBtn;
      MaterialButton alleRenTsdFavoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.trafficLine;
      View trafficLine = ViewBindings.findChildViewById(rootView, id);
      if (trafficLine == null) {
        break missingId;
      }

      id = R.id.trafficTimeText;
      TextView trafficTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trafficTimeText == null) {
        break missingId;
      }

      id = R.id.trafficIcon;
      ImageView trafficIcon = ViewBindings.findChildViewById(rootView, id);
      if (trafficIcon == null) {
        break missingId;
      }

      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.indexCircle;
      ImageView indexCircle = ViewBindings.findChildViewById(rootView, id);
      if (indexCircle == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryIconBackground;
      // Checked right after categoryIcon; a ShapeableImageView is required here, so a plain
      // ImageView under this id fails the cast even though categoryIcon above accepts one.
      ShapeableImageView categoryIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconBackground == null) {
        break missingId;
      }

      id = R.id.arrivalTimeText;
      TextView arrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeText == null) {
        break missingId;
      }

      id = R.id.crossDayText;
      TextView crossDayText = ViewBindings.findChildViewById(rootView, id);
      if (crossDayText == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      // The lookup result is cast to FavoriteView at this assignment, so an element of a different
      // class under favoriteView throws ClassCastException here instead of taking the break path.
      FavoriteView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stayTimeText;
      TextView stayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeText == null) {
        break missingId;
      }

      id = R.id.adView;
      // adView is checked after stayTimeText and before adDivider; if both ComposeViews were
      // missing, the error would name alleRenTsdAdBanner, because it is looked up first.
      ComposeView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adDivider;
      // adDivider follows adView in the lookup order; neither is optional, so a layout variant
      // without ads must still keep both ids.
      View adDivider = ViewBindings.findChildViewById(rootView, id);
      if (adDivider == null) {
        break missingId;
      }

      id = R.id.alleRenTsdCountText;
      TextView alleRenTsdCountText = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdCountText == null) {
        break missingId;
      }

      id = R.id.alleRenTsdCountImg;
      ImageView alleRenTsdCountImg = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdCountImg == null) {
        break missingId;
      }

      id = R.id.alleRenTsdTypeSurround;
      View alleRenTsdTypeSurround = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdTypeSurround == null) {
        break missingId;
      }

      id = R.id.alleRenTsdTypeSurroundBackground;
      View alleRenTsdTypeSurroundBackground = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdTypeSurroundBackground == null) {
        break missingId;
      }

      id = R.id.alleRenTsdArrivalTime;
      TextView alleRenTsdArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdArrivalTime == null) {
        break missingId;
      }

      id = R.id.alleRenTsdContent;
      TextView alleRenTsdContent = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdContent == null) {
        break missingId;
      }

      id = R.id.alleRenTsdContentSubTitle;
      TextView alleRenTsdContentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdContentSubTitle == null) {
        break missingId;
      }

      id = R.id.alleRenTsdAd;
      // alleRenTsdAd is the last lookup, so reaching the return below means all twenty-eight views
      // were found.
      View alleRenTsdAd = ViewBindings.findChildViewById(rootView, id);
      if (alleRenTsdAd == null) {
        break missingId;
      }

      // The root cast is the only step left that can fail; it runs after every lookup, so a wrong
      // root type throws ClassCastException rather than the missing-id exception.
      return new AlleRenTsdViewBinding((ConstraintLayout) rootView, alleRenTsdAdBanner, alleRenTsdTrafficTypeDotTop, alleRenTsdTrafficTypeIcon, alleRenTsdTrafficTypeTime, alleRenTsdFavoriteBtn, trafficLine, trafficTimeText, trafficIcon, indexText, indexCircle, coverImage, categoryIcon, categoryIconBackground, arrivalTimeText, crossDayText, favoriteView, nameText, stayTimeText, adView, adDivider, alleRenTsdCountText, alleRenTsdCountImg, alleRenTsdTypeSurround, alleRenTsdTypeSurroundBackground, alleRenTsdArrivalTime, alleRenTsdContent, alleRenTsdContentSubTitle, alleRenTsdAd);
    }
    // Example: if crossDayText is absent, the first fourteen lookups succeed, id is
    // R.id.crossDayText, and favoriteView through alleRenTsdAd are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
