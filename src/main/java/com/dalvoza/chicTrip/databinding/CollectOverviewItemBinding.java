/*
 * Binds R.layout.collect_overview_item, whose ConstraintLayout root holds a MaterialButton, two
 * TextViews, an ImageView and four ShapeableImageViews, eight required children in all. inflate
 * produces the view tree and calls bind. bind checks the eight ids one at a time and builds the
 * binding only when every lookup returned a view. A missing child ends the call with an exception
 * carrying that child's resource name.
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
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import viewbinding.DialogViewBinding;

public final class CollectOverviewItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView colorIcon;

  /**
   * The four cover fields share one type and differ only by id, so swapping ids in the layout
   * changes which view a caller gets without raising any error.
   */
  @NonNull
  public final ShapeableImageView firstCover;

  @NonNull
  public final ShapeableImageView secondCover;

  @NonNull
  public final ShapeableImageView thirdCover;

  @NonNull
  public final ShapeableImageView fourthCover;

  /**
   * Takes nine parameters: the root followed by the eight children, in the order bind finds them.
   */
  private CollectOverviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton removeButton, @NonNull TextView nameText, @NonNull TextView countText, @NonNull ImageView colorIcon, @NonNull ShapeableImageView firstCover, @NonNull ShapeableImageView secondCover, @NonNull ShapeableImageView thirdCover, @NonNull ShapeableImageView fourthCover) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.nameText = nameText;
    this.countText = countText;
    this.colorIcon = colorIcon;
    this.firstCover = firstCover;
    this.secondCover = secondCover;
    this.thirdCover = thirdCover;
    this.fourthCover = fourthCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectOverviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_overview_item, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectOverviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.colorIcon;
      ImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      // Each cover is checked separately, so a layout with three covers fails at whichever of
      // first, second, third or fourth is absent.
      id = R.id.firstCover;
      ShapeableImageView firstCover = ViewBindings.findChildViewById(rootView, id);
      if (firstCover == null) {
        break missingId;
      }

      id = R.id.secondCover;
      ShapeableImageView secondCover = ViewBindings.findChildViewById(rootView, id);
      if (secondCover == null) {
        break missingId;
      }

      id = R.id.thirdCover;
      ShapeableImageView thirdCover = ViewBindings.findChildViewById(rootView, id);
      if (thirdCover == null) {
        break missingId;
      }

      id = R.id.fourthCover;
      ShapeableImageView fourthCover = ViewBindings.findChildViewById(rootView, id);
      if (fourthCover == null) {
        break missingId;
      }

      // With all eight found, the root is cast to ConstraintLayout and every reference is stored;
      // none is checked again later.
      return new CollectOverviewItemBinding((ConstraintLayout) rootView, removeButton, nameText, countText, colorIcon, firstCover, secondCover, thirdCover, fourthCover);
    }
    // For example, if only thirdCover is missing, six lookups succeed, the seventh sets id to
    // R.id.thirdCover and breaks, and this line names thirdCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
