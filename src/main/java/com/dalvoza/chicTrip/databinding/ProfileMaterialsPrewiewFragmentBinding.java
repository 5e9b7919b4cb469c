/*
 * Binds the material preview layout. It holds media views (an image, an ExoPlayer
 * StyledPlayerView, two loading indicators, volume and replay controls and a duration text)
 * together with buttons, texts and container layouts. bind resolves twenty child views by id in a
 * fixed order, from likeButton to mediaFrame, and creates the instance only when all are found.
 * inflate creates the layout and passes its root to bind. The first missing child stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

public final class ProfileMaterialsPrewiewFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton likeButton;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View privateTagView;

  @NonNull
  public final MaterialButton articleLinkButton;

  @NonNull
  public final MaterialButton volumeButton;

  /**
   * StyledPlayerView comes from the ExoPlayer UI library. The binding only holds the reference, so
   * connecting a player to it is up to the caller.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar videoLoadingIndicator;

  @NonNull
  public final MaterialButton replayButton;

  @NonNull
  public final ImageView materialImageView;

  @NonNull
  public final TextView videoDurationTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A plain View, unlike videoLoadingIndicator, which must be a ProgressBar. The two use separate
   * ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final View loadingIndicator;

  @NonNull
  public final ImageView volumeImageView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView underlinedTextView;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final TextView poiNameTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final FrameLayout mediaFrame;

  /**
   * bind passes the twenty found views in the same order as the fields are declared. Because the
   * constructor is private, no instance can exist with a null field.
   */
  private ProfileMaterialsPrewiewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton likeButton, @NonNull View privateTagView, @NonNull MaterialButton articleLinkButton, @NonNull MaterialButton volumeButton, @NonNull StyledPlayerView playerView, @NonNull ProgressBar videoLoadingIndicator, @NonNull MaterialButton replayButton, @NonNull ImageView materialImageView, @NonNull TextView videoDurationTextView, @NonNull ConstraintLayout contentLayout, @NonNull View loadingIndicator, @NonNull ImageView volumeImageView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView underlinedTextView, @NonNull MaterialButton moreButton, @NonNull TextView poiNameTextView, @NonNull TextView locationTextView, @NonNull ImageView closeImageView, @NonNull RelativeLayout mediaLayout, @NonNull FrameLayout mediaFrame) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.privateTagView = privateTagView;
    this.articleLinkButton = articleLinkButton;
    this.volumeButton = volumeButton;
    this.playerView = playerView;
    this.videoLoadingIndicator = videoLoadingIndicator;
    this.replayButton = replayButton;
    this.materialImageView = materialImageView;
    this.videoDurationTextView = videoDurationTextView;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.volumeImageView = volumeImageView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.underlinedTextView = underlinedTextView;
    this.moreButton = moreButton;
    this.poiNameTextView = poiNameTextView;
    this.locationTextView = locationTextView;
    this.closeImageView = closeImageView;
    this.mediaLayout = mediaLayout;
    this.mediaFrame = mediaFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMaterialsPrewiewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMaterialsPrewiewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so bind always receives its root. attachToParent
    // true then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.profile_materials_prewiew_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMaterialsPrewiewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before searching. When a lookup fails, the break leaves id naming
      // that view, and this order decides which id is reported when several are absent.
      id = R.id.likeButton;
      MaterialButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.privateTagView;
      View privateTagView = ViewBindings.findChildViewById(rootView, id);
      if (privateTagView == null) {
        break missingId;
      }

      id = R.id.articleLinkButton;
      MaterialButton articleLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (articleLinkButton == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      MaterialButton volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The generic result is cast to StyledPlayerView on assignment. A view of another class with
      // this id throws ClassCastException instead of reaching the missing-id message.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoLoadingIndicator;
      // This one must be a ProgressBar, while loadingIndicator, looked up later, may be any View.
      ProgressBar videoLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.replayButton;
      MaterialButton replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.materialImageView;
      ImageView materialImageView = ViewBindings.findChildViewById(rootView, id);
      if (materialImageView == null) {
        break missingId;
      }

      id = R.id.videoDurationTextView;
      TextView videoDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.volumeImageView;
      ImageView volumeImageView = ViewBindings.findChildViewById(rootView, id);
      if (volumeImageView == null) {
        break missingId;
      }

      // Kept in its own field next to rootView. getRoot returns the root, not this layout.
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.underlinedTextView;
      TextView underlinedTextView = ViewBindings.findChildViewById(rootView, id);
      if (underlinedTextView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.poiNameTextView;
      TextView poiNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiNameTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // mediaLayout must be a RelativeLayout and mediaFrame, next, a FrameLayout. Because the
      // casts apply on assignment, changing either container type in the layout fails with
      // ClassCastException.
      id = R.id.mediaLayout;
      RelativeLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.mediaFrame;
      FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediaFrame == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileMaterialsPrewiewFragmentBinding((ConstraintLayout) rootView, likeButton, privateTagView, articleLinkButton, volumeButton, playerView, videoLoadingIndicator, replayButton, materialImageView, videoDurationTextView, contentLayout, loadingIndicator, volumeImageView, mainConstraintLayout, underlinedTextView, moreButton, poiNameTextView, locationTextView, closeImageView, mediaLayout, mediaFrame);
    }
    // Example: if only mediaFrame is missing, nineteen lookups succeed, id ends as
    // R.id.mediaFrame, and the exception names that id instead of returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
