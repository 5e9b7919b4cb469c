/*
 * Inflates the preview_material_fragment layout and holds its ConstraintLayout root plus six
 * children. The children are two MaterialMediaControlsView instances, a MaterialOwnerInfoView, a
 * Media3 PlayerView, an ImageView and a loading indicator typed as View. bind resolves them in
 * declaration order and builds the binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The layout holds both a PlayerView and an
 * ImageView, and this class sets no visibility or content on either.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop.MaterialMediaControlsView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop.MaterialOwnerInfoView;
import androidx.media3.ui.PlayerView;

public final class PreviewMaterialFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * playerProgressView and mediaControlsView share the MaterialMediaControlsView type but come
   * from separate ids, R.id.playerProgressView and R.id.mediaControlsView.
   */
  @NonNull
  public final MaterialMediaControlsView playerProgressView;

  @NonNull
  public final MaterialMediaControlsView mediaControlsView;

  @NonNull
  public final MaterialOwnerInfoView ownerInfoView;

  /**
   * Only the reference is held. No player is attached to this view by the binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView photoImageView;

  /**
   * Typed as View, so no particular indicator class is assumed here.
   */
  @NonNull
  public final View loadingIndicator;

  /**
   * Private, so instances exist only through bind, after all six lookups succeeded.
   */
  private PreviewMaterialFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialMediaControlsView playerProgressView, @NonNull MaterialMediaControlsView mediaControlsView, @NonNull MaterialOwnerInfoView ownerInfoView, @NonNull PlayerView playerView, @NonNull ImageView photoImageView, @NonNull View loadingIndicator) {
    this.rootView = rootView;
    this.playerProgressView = playerProgressView;
    this.mediaControlsView = mediaControlsView;
    this.ownerInfoView = ownerInfoView;
    this.playerView = playerView;
    this.photoImageView = photoImageView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams because attachToRoot is false. The explicit addView below
    // attaches.
    View root = inflater.inflate(R.layout.preview_material_fragment, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewMaterialFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.playerProgressView;
      // The generic lookup casts to MaterialMediaControlsView here, so a view of another class
      // under this id gives ClassCastException.
      MaterialMediaControlsView playerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressView == null) {
        break missingId;
      }

      id = R.id.mediaControlsView;
      MaterialMediaControlsView mediaControlsView = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlsView == null) {
        break missingId;
      }

      id = R.id.ownerInfoView;
      MaterialOwnerInfoView ownerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ownerInfoView == null) {
        break missingId;
      }

      id = R.id.playerView;
      // Lookups stop at the first miss. A missing playerView throws before photoImageView or
      // loadingIndicator are checked.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new PreviewMaterialFragmentBinding((ConstraintLayout) rootView, playerProgressView, mediaControlsView, ownerInfoView, playerView, photoImageView, loadingIndicator);
    }
    // Reached only after a break. It reports the missing id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
