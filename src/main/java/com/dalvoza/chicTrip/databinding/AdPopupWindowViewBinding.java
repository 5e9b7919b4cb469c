/*
 * Turns the ad_popup_window_view layout into an object whose public fields point at its views, so
 * callers reach them without their own id lookups. Either inflate method, or bind on a view
 * already inflated, looks up fourteen required children in a fixed order. Each stops at the first
 * child that is absent and throws a NullPointerException carrying its resource name. The
 * two-argument inflate repeats those lookups inline, while the three-argument one inflates,
 * optionally attaches, then delegates to bind. Every field is final and set once in the
 * constructor, and rootView and rootContainer refer to the same root object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class AdPopupWindowViewBinding implements DialogViewBinding {
  /**
   * The top-level ConstraintLayout of the inflated layout; getRoot hands it out as a plain View.
   */
  public final ConstraintLayout rootView;

  public final ShapeableImageView adImage;

  public final MaterialButton actionButton;

  public final MaterialCardView cardView;

  public final ConstraintLayout contentLayout;

  /**
   * Not filled by a child lookup: both inflate and bind pass the root itself cast to
   * ConstraintLayout, so this is the same object as rootView.
   */
  public final ConstraintLayout rootContainer;

  public final ShapeableImageView backgroundImage;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final MaterialTextView messageText;

  public final ShapeableImageView logoImage;

  public final ShapeableImageView closeImage;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  /**
   * Only its id is checked, so the layout may declare any View subclass here.
   */
  public final View overlayView;

  /**
   * Parameter order differs from field declaration order, and five ConstraintLayout and four
   * ShapeableImageView parameters share types, so a call that swaps two of them still compiles but
   * binds the wrong views; inflate and bind both pass arguments in this parameter order.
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

  /**
   * Returns the same object as rootView, widened to View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters for the root, then
   * checks each required child inline in the same order bind uses; the nested ifs reach the return
   * only when all fourteen are found.
   */
  public static AdPopupWindowViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.ad_popup_window_view, parent, false);
    // id always names the lookup in progress, so when an if fails control falls past all the
    // braces to the throw with that id; for example, if logoImage is absent, overlayView and
    // adImage pass and the message names logoImage.
    int id = R.id.overlayView;
    View overlayView = ViewBindings.findChildViewById(root, R.id.overlayView);
    if (overlayView != null) {
      id = R.id.adImage;
      ShapeableImageView adImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.adImage);
      if (adImage != null) {
        id = R.id.logoImage;
        ShapeableImageView logoImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.logoImage);
        if (logoImage != null) {
          id = R.id.cardView;
          MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardView);
          if (cardView != null) {
            id = R.id.closeImage;
            ShapeableImageView closeImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.closeImage);
            if (closeImage != null) {
              // Required in the layout, but not kept as a field
              id = R.id.headerLayout;
              // A missing headerLayout aborts the whole inflate with its name in the message
              // before contentLayout is even looked up.
              if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.headerLayout) != null) {
                id = R.id.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.contentLayout);
                if (contentLayout != null) {
                  id = R.id.titleText;
                  MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.titleText);
                  if (titleText != null) {
                    id = R.id.bodyLayout;
                    ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bodyLayout);
                    if (bodyLayout != null) {
                      id = R.id.footerLayout;
                      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.footerLayout);
                      if (footerLayout != null) {
                        id = R.id.backgroundImage;
                        ShapeableImageView backgroundImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.backgroundImage);
                        if (backgroundImage != null) {
                          // The root is cast here rather than looked up, so a layout whose top
                          // element is not a ConstraintLayout fails with ClassCastException
                          // instead of the missing-view message.
                          ConstraintLayout rootContainer = (ConstraintLayout) root;
                          id = R.id.actionButton;
                          MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.actionButton);
                          if (actionButton != null) {
                            id = R.id.messageText;
                            MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.messageText);
                            if (messageText != null) {
                              id = R.id.subtitleText;
                              MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.subtitleText);
                              if (subtitleText != null) {
                                // The first argument and rootContainer are both the same inflated
                                // root.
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
    // Resources.getResourceName turns the int id into its full resource name, which is appended to
    // the fixed message text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Finds each view of ad_popup_window_view in rootView; throws NullPointerException naming the first one missing. */
  public static AdPopupWindowViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, replacing the nested ifs of
    // the two-argument inflate while keeping the same lookup order.
    missingId: {
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.adImage;
      // The expected class is inferred from the variable, so a view with this id but of another
      // class fails with ClassCastException rather than the missing-view message.
      ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }
      id = R.id.logoImage;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.closeImage;
      ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      // headerLayout is only checked for presence; no variable keeps it.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.backgroundImage;
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.rootContainer;
      // rootContainer comes from casting the root, not from a lookup, so the layout's top element
      // must be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      if (rootContainer == null) {
        break missingId;
      }
      return new AdPopupWindowViewBinding((ConstraintLayout) rootView, overlayView, adImage, logoImage, cardView, closeImage, contentLayout, titleText, bodyLayout, footerLayout, backgroundImage, rootContainer, actionButton, messageText, subtitleText);
    }
    // The message text matches the one thrown by the two-argument inflate, so callers see the same
    // failure from either path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent itself only when attachToParent
   * is true, then delegates the lookups to bind; parent must be non-null in that case, since
   * addView is called on it.
   */
  public static AdPopupWindowViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_popup_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }
}
