/*
 * Inflates the poi_or_tsd_info_footer_item layout and holds typed references to its
 * ConstraintLayout root and fifteen child views. Both inflate overloads end in bind. bind looks
 * each child up by id in a fixed order and builds the object only once all fifteen are found. A
 * caller therefore gets either a fully populated binding or a NullPointerException naming the
 * first id that could not be found, never a partly bound one. Every field is final, so the
 * references stay tied to the views found at bind time.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PoiOrTsdInfoFooterItemBinding implements DialogViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView localNameTextView;

  @NonNull
  public final View localNameCopyView;

  @NonNull
  public final View localDescriptionDivider;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final View addressCopyView;

  @NonNull
  public final ConstraintLayout localDescriptionLayout;

  @NonNull
  public final View openTimeDivider;

  @NonNull
  public final ConstraintLayout openTimeLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Bound from R.id.img_02, while firstImage comes from R.id.img_01. The constructor takes
   * secondImage before firstImage, so keep the argument order in step with the parameter list when
   * editing.
   */
  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final View adBannerView;

  /**
   * Bound from R.id.tv_11; secondLabel below comes from R.id.tv_13.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Bound from R.id.custom_ad_retry and typed as plain View, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View retryButton;

  /**
   * Private, so instances come only from bind, which passes views it has already found. Each
   * parameter is stored unchanged in the field of the same name.
   */
  private PoiOrTsdInfoFooterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView localNameTextView, @NonNull View localNameCopyView, @NonNull View localDescriptionDivider, @NonNull TextView addressTextView, @NonNull View addressCopyView, @NonNull ConstraintLayout localDescriptionLayout, @NonNull View openTimeDivider, @NonNull ConstraintLayout openTimeLayout, @NonNull TextView descriptionTextView, @NonNull ShapeableImageView secondImage, @NonNull ShapeableImageView firstImage, @NonNull View adBannerView, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull View retryButton) {
    this.rootView = rootView;
    this.localNameTextView = localNameTextView;
    this.localNameCopyView = localNameCopyView;
    this.localDescriptionDivider = localDescriptionDivider;
    this.addressTextView = addressTextView;
    this.addressCopyView = addressCopyView;
    this.localDescriptionLayout = localDescriptionLayout;
    this.openTimeDivider = openTimeDivider;
    this.openTimeLayout = openTimeLayout;
    this.descriptionTextView = descriptionTextView;
    this.secondImage = secondImage;
    this.firstImage = firstImage;
    this.adBannerView = adBannerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiOrTsdInfoFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater does not turn the root's layout_
    // attributes into LayoutParams. The caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiOrTsdInfoFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so parent only supplies LayoutParams for
    // the root. Attaching happens in the explicit addView below, which keeps root equal to the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.poi_or_tsd_info_footer_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiOrTsdInfoFooterItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found,
    // which the error message after the block relies on.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return. Success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.localNameTextView;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // with this id but another class throws ClassCastException instead of the missing-id error.
      TextView localNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (localNameTextView == null) {
        break missingId;
      }

      id = R.id.localNameCopyView;
      View localNameCopyView = ViewBindings.findChildViewById(rootView, id);
      if (localNameCopyView == null) {
        break missingId;
      }

      id = R.id.localDescriptionDivider;
      View localDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (localDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressCopyView;
      View addressCopyView = ViewBindings.findChildViewById(rootView, id);
      if (addressCopyView == null) {
        break missingId;
      }

      id = R.id.localDescriptionLayout;
      ConstraintLayout localDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (localDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.openTimeDivider;
      View openTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (openTimeDivider == null) {
        break missingId;
      }

      id = R.id.openTimeLayout;
      ConstraintLayout openTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTimeLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // img_02 is looked up before img_01, so if both are missing the error names img_02.
      id = R.id.img_02;
      ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.img_01;
      ShapeableImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.adBannerView;
      View adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.custom_ad_retry;
      View retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout. The cast
      // runs only after all fifteen children are found.
      return new PoiOrTsdInfoFooterItemBinding((ConstraintLayout) rootView, localNameTextView, localNameCopyView, localDescriptionDivider, addressTextView, addressCopyView, localDescriptionLayout, openTimeDivider, openTimeLayout, descriptionTextView, secondImage, firstImage, adBannerView, firstLabel, secondLabel, retryButton);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // addressCopyView gives a message ending in id/addressCopyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
