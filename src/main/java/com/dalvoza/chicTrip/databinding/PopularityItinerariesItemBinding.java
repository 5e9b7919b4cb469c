/*
 * Holds the ConstraintLayout root of popularity_itineraries_item and twelve of its children. Two
 * paths build it. The two-argument inflate inflates the layout and looks up every child itself,
 * and it never attaches to parent. The three-argument inflate inflates, optionally attaches and
 * then delegates to bind. Both paths check the same thirteen ids in the same order, stop at the
 * first missing one and throw NullPointerException with its resource name. Both check
 * R.id.cardView without storing it.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PopularityItinerariesItemBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.tagsLayout.
     */
    @NonNull
    public final CircularRevealLinearLayout contentLayout;

    @NonNull
    public final ShapeableImageView coverImage;

    /**
     * Found under R.id.midDivider.
     */
    @NonNull
    public final MaterialDivider divider;

    /**
     * Found under R.id.reviewCountText.
     */
    @NonNull
    public final MaterialTextView countText;

    /**
     * Found under R.id.nameText, not under an id named after the field.
     */
    @NonNull
    public final MaterialTextView durationText;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView ratingText;

    @NonNull
    public final View spacerView;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Found under R.id.itineraryTitleText; subtitleText likewise comes from
     * R.id.itinerarySubtitleText.
     */
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameters come in lookup order, not in field declaration order. A caller passing views
     * positionally must follow this list: root, spacer, image, title, divider, subtitle, duration,
     * cover, price, rating, count, tags layout, footer.
     */
    public PopularityItinerariesItemBinding(ConstraintLayout rootLayout, View spacerView, ShapeableImageView imageView,
            MaterialTextView titleText, MaterialDivider divider, MaterialTextView subtitleText,
            MaterialTextView durationText, ShapeableImageView coverImage, MaterialTextView priceText,
            MaterialTextView ratingText, MaterialTextView countText, CircularRevealLinearLayout contentLayout,
            MaterialTextView footerText) {
        this.rootLayout = rootLayout;
        this.spacerView = spacerView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static PopularityItinerariesItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        // When parent is non-null, the inflater takes layout params from it because attach is
        // false. This overload never adds the root to parent, so the caller must place it.
        View root = inflater.inflate(R.layout.popularity_itineraries_item, parent, false);
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // This overload repeats bind's checks with explicit casts instead of calling bind. A
        // change to the layout's required views must therefore be made in both places.
        missingId: {
            id = R.id.cardView;
            // The card must be present for the build to succeed, yet it is not kept in any field.
            MaterialCardView cardViewView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardView);
            if (cardViewView == null) {
                break missingId;
            }

            id = R.id.spacerView;
            // Unlike bind, each lookup here reads its R.id constant directly rather than through
            // the id variable. id is still set first, so the error names the right view.
            View imageSpacerView = ViewBindings.findChildViewById(root, R.id.spacerView);
            if (imageSpacerView == null) {
                break missingId;
            }

            id = R.id.imageView;
            // imageView and coverImage both require a ShapeableImageView; a plain ImageView under
            // either id fails the cast.
            ShapeableImageView imageViewView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imageView);
            if (imageViewView == null) {
                break missingId;
            }

            id = R.id.itineraryTitleText;
            MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.itineraryTitleText);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.midDivider;
            MaterialDivider midDividerView = (MaterialDivider) ViewBindings.findChildViewById(root, R.id.midDivider);
            if (midDividerView == null) {
                break missingId;
            }

            id = R.id.itinerarySubtitleText;
            MaterialTextView subtitleTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.itinerarySubtitleText);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.nameText;
            MaterialTextView durationTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.nameText);
            if (durationTextView == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ShapeableImageView coverImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.coverImage);
            if (coverImageView == null) {
                break missingId;
            }

            id = R.id.priceText;
            MaterialTextView priceTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.priceText);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.ratingText;
            MaterialTextView ratingTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.ratingText);
            if (ratingTextView == null) {
                break missingId;
            }

            id = R.id.reviewCountText;
            MaterialTextView countTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.reviewCountText);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.tagsLayout;
            CircularRevealLinearLayout contentLayoutView = (CircularRevealLinearLayout) ViewBindings.findChildViewById(root, R.id.tagsLayout);
            if (contentLayoutView == null) {
                break missingId;
            }

            id = R.id.footerText;
            MaterialTextView footerTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.footerText);
            if (footerTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all thirteen lookups. A root
            // of another type throws ClassCastException rather than the missing-view exception.
            return new PopularityItinerariesItemBinding((ConstraintLayout) root, imageSpacerView,
                    imageViewView, titleTextView, midDividerView, subtitleTextView, durationTextView,
                    coverImageView, priceTextView, ratingTextView, countTextView, contentLayoutView,
                    footerTextView);
        }
        // This line is reached only through a break, so id holds the id that failed. For example,
        // if the tags layout is absent, id is R.id.tagsLayout, and the message ends with that id's
        // name in package:type/entry form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout cast from the inflated root in either build path.
        return rootLayout;
    }

  /** Finds each view of popularity_itineraries_item in rootView; throws NullPointerException naming the first one missing. */
  public static PopularityItinerariesItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // The card lookup result is only tested for null and then dropped, as in the two-argument
      // inflate.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.spacerView;
      // spacerView is typed as plain View, so any view type under R.id.spacerView satisfies it.
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.itineraryTitleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.midDivider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.itinerarySubtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.nameText;
      MaterialTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.ratingText;
      MaterialTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }
      id = R.id.reviewCountText;
      MaterialTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.tagsLayout;
      CircularRevealLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      return new PopularityItinerariesItemBinding((ConstraintLayout) rootView, spacerView, imageView, titleText, divider, subtitleText, durationText, coverImage, priceText, ratingText, countText, contentLayout, footerText);
    }
    // This is the same failure path as the two-argument inflate: id holds the first missing view,
    // so both paths produce the same message for the same layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PopularityItinerariesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    // The tree is attached before bind checks its children.
    View root = inflater.inflate(R.layout.popularity_itineraries_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
