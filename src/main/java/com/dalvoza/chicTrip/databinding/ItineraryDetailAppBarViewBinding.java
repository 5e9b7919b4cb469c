/*
 * Binds itinerary_detail_app_bar_view, a ConstraintLayout app bar with back, cover, favorite, menu
 * and share images, a title and a toolbar layout. bind is the only entry point: it needs a root
 * that already holds the layout, finds ten required children in a fixed order and passes them to
 * the constructor. getRoot returns the root layout.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItineraryDetailAppBarViewBinding implements DialogViewBinding {

    @NonNull
    public final ShapeableImageView backImage;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ShapeableImageView favoriteImage;

    @NonNull
    public final ShapeableImageView menuImage;

    @NonNull
    public final ShapeableImageView shareImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are positional, and eight of them are ShapeableImageViews. bind's call must
     * therefore list them in exactly this order: root, shapeableImageView, title, toolbar, cover,
     * share, favorite, back, menu, then shapeableImageView7 and shapeableImageView8.
     */
    public ItineraryDetailAppBarViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull MaterialTextView materialTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull ShapeableImageView shapeableImageView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull ShapeableImageView shapeableImageView4, @NonNull ShapeableImageView shapeableImageView5, @NonNull ShapeableImageView shapeableImageView6, @NonNull ShapeableImageView shapeableImageView7, @NonNull ShapeableImageView shapeableImageView8) {
        this.rootLayout = constraintLayout;
        this.titleText = materialTextView;
        this.toolbarLayout = constraintLayout2;
        // Counting the root as the first argument, the fifth argument fills coverImage and the
        // next four fill shareImage, favoriteImage, backImage and menuImage in turn.
        this.coverImage = shapeableImageView2;
        this.shareImage = shapeableImageView3;
        this.favoriteImage = shapeableImageView4;
        this.backImage = shapeableImageView5;
        this.menuImage = shapeableImageView6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of itinerary_detail_app_bar_view in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryDetailAppBarViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // The search starts with backImage and runs through the named views before the three
      // shapeableImageView ids; the first one absent is reported, and the rest are not searched.
      id = R.id.backImage;
      ShapeableImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.favoriteImage;
      ShapeableImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }
      id = R.id.menuImage;
      ShapeableImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }
      id = R.id.shareImage;
      ShapeableImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // These three ids are required like the others, so a layout lacking any of them makes bind
      // throw.
      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }
      id = R.id.shapeableImageView7;
      ShapeableImageView shapeableImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView7 == null) {
        break missingId;
      }
      id = R.id.shapeableImageView8;
      ShapeableImageView shapeableImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView8 == null) {
        break missingId;
      }
      // Reached only after all ten lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItineraryDetailAppBarViewBinding((ConstraintLayout) rootView, shapeableImageView, titleText, toolbarLayout, coverImage, shareImage, favoriteImage, backImage, menuImage, shapeableImageView7, shapeableImageView8);
    }
    // Example: a root holding every view except R.id.shapeableImageView8 gets that id's resource
    // name in the message, after nine successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
