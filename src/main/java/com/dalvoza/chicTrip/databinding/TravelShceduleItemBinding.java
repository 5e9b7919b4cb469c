/*
 * Binds the schedule item layout: it holds final references to the cover image, its card, a mark
 * image and a spacer view. inflate creates the tree and hands it to bind. bind resolves the four
 * ids in order and throws for the first one that is absent.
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
import com.google.android.material.card.MaterialCardView;

public final class TravelShceduleItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaterialCardView coverCard;

  @NonNull
  public final ImageView markImage;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility and layout params.
   */
  @NonNull
  public final View spaceView;

  private TravelShceduleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage, @NonNull MaterialCardView coverCard, @NonNull ImageView markImage, @NonNull View spaceView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.coverCard = coverCard;
    this.markImage = markImage;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelShceduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelShceduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent argument lets the root get layout params sized for that container even when it is
    // not attached.
    View root = inflater.inflate(R.layout.travel_shcedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelShceduleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call. At that point id still holds the value
    // of the lookup that just failed, which the error message below uses.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.coverCard;
      MaterialCardView coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.markImage;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new TravelShceduleItemBinding((ConstraintLayout) rootView, coverImage, coverCard, markImage, spaceView);
    }
    // The error is a NullPointerException whose message carries the resource name, for example a
    // form like package:id/coverCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
