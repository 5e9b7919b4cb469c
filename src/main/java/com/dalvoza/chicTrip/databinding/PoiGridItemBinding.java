/*
 * Caches the twelve child views of a Poi grid item layout, so callers can fill one cell without
 * repeated ID searches. inflate creates the layout and forwards the root to bind. bind resolves
 * each ID in the order the fields are declared and, on the first miss, throws a
 * NullPointerException naming that ID. A successful bind therefore guarantees that all twelve
 * fields and the ConstraintLayout root are set.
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

public final class PoiGridItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNavigation;

  /**
   * Distinct from favoriteView further down: both IDs must exist in the layout, and bind fails if
   * either is missing.
   */
  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView poiTypeName;

  @NonNull
  public final TextView poiTitle;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final TextView filmTimeText;

  @NonNull
  public final TextView poiLocationTitle;

  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Named Button after its view ID R.id.Button; it is a MaterialButton instance field, not a type.
   */
  @NonNull
  public final MaterialButton Button;

  @NonNull
  public final TextView statsView;

  /**
   * Parameter order matches the lookup order in bind, which is the only caller.
   */
  private PoiGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNavigation, @NonNull ImageView favoriteImageView, @NonNull ImageView videoIcon, @NonNull TextView poiTypeName, @NonNull TextView poiTitle, @NonNull ImageView poiImage, @NonNull TextView filmTimeText, @NonNull TextView poiLocationTitle, @NonNull FavoriteView favoriteView, @NonNull ImageView moreIcon, @NonNull MaterialButton Button, @NonNull TextView statsView) {
    this.rootView = rootView;
    this.tvNavigation = tvNavigation;
    this.favoriteImageView = favoriteImageView;
    this.videoIcon = videoIcon;
    this.poiTypeName = poiTypeName;
    this.poiTitle = poiTitle;
    this.poiImage = poiImage;
    this.filmTimeText = filmTimeText;
    this.poiLocationTitle = poiLocationTitle;
    this.favoriteView = favoriteView;
    this.moreIcon = moreIcon;
    this.Button = Button;
    this.statsView = statsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches when requested, and a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.poi_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If both videoIcon and moreIcon are
    // absent, the error names videoIcon, which is checked third, and moreIcon is never looked up.
    missingId: {
      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.poiTypeName;
      TextView poiTypeName = ViewBindings.findChildViewById(rootView, id);
      if (poiTypeName == null) {
        break missingId;
      }

      id = R.id.poiTitle;
      TextView poiTitle = ViewBindings.findChildViewById(rootView, id);
      if (poiTitle == null) {
        break missingId;
      }

      id = R.id.poiImage;
      ImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }

      id = R.id.filmTimeText;
      TextView filmTimeText = ViewBindings.findChildViewById(rootView, id);
      if (filmTimeText == null) {
        break missingId;
      }

      id = R.id.poiLocationTitle;
      TextView poiLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (poiLocationTitle == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      // The generic lookup is assigned to FavoriteView, so a view of another class under this ID
      // throws ClassCastException instead of reaching the missing-ID branch.
      FavoriteView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.Button;
      MaterialButton Button = ViewBindings.findChildViewById(rootView, id);
      if (Button == null) {
        break missingId;
      }

      id = R.id.statsView;
      TextView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root is the last check and raises ClassCastException, not
      // the missing-ID error, for a different root type.
      return new PoiGridItemBinding((ConstraintLayout) rootView, tvNavigation, favoriteImageView, videoIcon, poiTypeName, poiTitle, poiImage, filmTimeText, poiLocationTitle, favoriteView, moreIcon, Button, statsView);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
