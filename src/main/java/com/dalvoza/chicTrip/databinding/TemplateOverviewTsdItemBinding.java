/*
 * Binds the overview row layout R.layout.template_overview_tsd_item. inflate builds the tree and
 * bind looks up nine child views of mixed types: TextViews, plain Views, an ImageView, two
 * Material card views and a ShapeableImageView. They go to the private constructor together with
 * the ConstraintLayout root. Lookups run in a fixed order and stop at the first missing id, which
 * the thrown NullPointerException names.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class TemplateOverviewTsdItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poiName;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast, whatever
   * widget the layout uses under this id.
   */
  @NonNull
  public final View poiArriveStay;

  /**
   * A MaterialCardView from Material Components. The layout must use that class or a subclass
   * under R.id.categoryCard, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView categoryCard;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView nameText;

  /**
   * A plain View, like poiArriveStay, so it carries no text or image methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * ShapeableImageView extends ImageView, so image setters work on it, and it also takes a shape
   * appearance.
   */
  @NonNull
  public final ShapeableImageView iconImage;

  private TemplateOverviewTsdItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView poiName, @NonNull View poiArriveStay, @NonNull MaterialCardView categoryCard, @NonNull ImageView categoryIcon, @NonNull TextView arrivalText, @NonNull TextView nameText, @NonNull View divider, @NonNull MaterialCardView cardView, @NonNull ShapeableImageView iconImage) {
    this.rootView = rootView;
    this.poiName = poiName;
    this.poiArriveStay = poiArriveStay;
    this.categoryCard = categoryCard;
    this.categoryIcon = categoryIcon;
    this.arrivalText = arrivalText;
    this.nameText = nameText;
    this.divider = divider;
    this.cardView = cardView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOverviewTsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOverviewTsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.template_overview_tsd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOverviewTsdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id set to the view that is absent.
    missingId: {
      id = R.id.poiName;
      TextView poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      id = R.id.poiArriveStay;
      View poiArriveStay = ViewBindings.findChildViewById(rootView, id);
      if (poiArriveStay == null) {
        break missingId;
      }

      id = R.id.categoryCard;
      MaterialCardView categoryCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryCard == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.arrivalText;
      TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // cardView and categoryCard come from different ids, so they are two separate
      // MaterialCardViews.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied view to be a ConstraintLayout.
      return new TemplateOverviewTsdItemBinding((ConstraintLayout) rootView, poiName, poiArriveStay, categoryCard, categoryIcon, arrivalText, nameText, divider, cardView, iconImage);
    }
    // getResourceName gives the readable resource name of the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
