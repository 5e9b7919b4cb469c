package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.bumptech.glide.ViewBindingFinder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

/**
 * Holds the views of ad_popup_window_view; every field is non-null when the binding is built by
 * inflate.
 */
public final class AdPopupWindowViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView adImage;

  public final MaterialButton actionButton;

  public final MaterialCardView cardView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout rootContainer;

  public final ShapeableImageView backgroundImage;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final MaterialTextView messageText;

  public final ShapeableImageView logoImage;

  public final ShapeableImageView closeImage;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  public final View overlayView;

  /**
   * Stores the views it is given without null checks, so only inflate guarantees they are all
   * present.
   */
  public AdPopupWindowViewBinding(ConstraintLayout rootView, View overlayView,
      ShapeableImageView adImage, ShapeableImageView logoImage,
      MaterialCardView cardView, ShapeableImageView closeImage,
      ConstraintLayout contentLayout, MaterialTextView titleText,
      ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
      ShapeableImageView backgroundImage, ConstraintLayout rootContainer,
      MaterialButton actionButton, MaterialTextView messageText,
      MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.adImage = adImage;
    this.logoImage = logoImage;
    this.cardView = cardView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.backgroundImage = backgroundImage;
    this.rootContainer = rootContainer;
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is not attached to parent; parent only supplies layout params, and the caller must
   * add getRoot itself.
   */
  public static AdPopupWindowViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.ad_popup_window_view, parent, false);
    // id is reassigned before each lookup, so on failure it names the first view found missing, in
    // lookup order.
    int id = R.id.overlayView;
    View overlayView = ViewBindingFinder.findViewById(root, R.id.overlayView);
    if (overlayView != null) {
      id = R.id.adImage;
      // Each cast throws ClassCastException if the layout gives this ID a view of another type.
      ShapeableImageView adImage = (ShapeableImageView) ViewBindingFinder.findViewById(root, R.id.adImage);
      if (adImage != null) {
        id = R.id.logoImage;
        ShapeableImageView logoImage = (ShapeableImageView) ViewBindingFinder.findViewById(root, R.id.logoImage);
        if (logoImage != null) {
          id = R.id.cardView;
          MaterialCardView cardView = (MaterialCardView) ViewBindingFinder.findViewById(root, R.id.cardView);
          if (cardView != null) {
            id = R.id.closeImage;
            ShapeableImageView closeImage = (ShapeableImageView) ViewBindingFinder.findViewById(root, R.id.closeImage);
            if (closeImage != null) {
              // Required in the layout, but not kept as a field
              id = R.id.headerLayout;
              if ((ConstraintLayout) ViewBindingFinder.findViewById(root, R.id.headerLayout) != null) {
                id = R.id.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindingFinder.findViewById(root, R.id.contentLayout);
                if (contentLayout != null) {
                  id = R.id.titleText;
                  MaterialTextView titleText = (MaterialTextView) ViewBindingFinder.findViewById(root, R.id.titleText);
                  if (titleText != null) {
                    id = R.id.bodyLayout;
                    ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindingFinder.findViewById(root, R.id.bodyLayout);
                    if (bodyLayout != null) {
                      id = R.id.footerLayout;
                      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindingFinder.findViewById(root, R.id.footerLayout);
                      if (footerLayout != null) {
                        id = R.id.backgroundImage;
                        ShapeableImageView backgroundImage = (ShapeableImageView) ViewBindingFinder.findViewById(root, R.id.backgroundImage);
                        if (backgroundImage != null) {
                          // rootContainer is the inflated root itself, so it and rootView point to
                          // the same object.
                          ConstraintLayout rootContainer = (ConstraintLayout) root;
                          id = R.id.actionButton;
                          MaterialButton actionButton = (MaterialButton) ViewBindingFinder.findViewById(root, R.id.actionButton);
                          if (actionButton != null) {
                            id = R.id.messageText;
                            MaterialTextView messageText = (MaterialTextView) ViewBindingFinder.findViewById(root, R.id.messageText);
                            if (messageText != null) {
                              id = R.id.subtitleText;
                              MaterialTextView subtitleText = (MaterialTextView) ViewBindingFinder.findViewById(root, R.id.subtitleText);
                              if (subtitleText != null) {
                                // Reached only when every lookup found a view. Several arguments
                                // share a type, so a swap against the constructor's parameter
                                // order would still compile.
                                return new AdPopupWindowViewBinding((ConstraintLayout) root, overlayView,
                                    adImage, logoImage, cardView, closeImage, contentLayout, titleText,
                                    bodyLayout, footerLayout, backgroundImage, rootContainer,
                                    actionButton, messageText, subtitleText);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Any null lookup falls through to here; getResourceName turns the last assigned id into a
    // full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers catching inflate failures must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
