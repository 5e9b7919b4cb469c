/*
 * Binds the recommend_itinerary_item layout to seven children: an expert photo ImageView,
 * TextViews for expert name, itinerary name, introduction, destination and count, and a cover
 * ImageView. bind looks them up in that order and builds the binding only when all seven are
 * present. A missing view stops the lookups and raises a NullPointerException naming that view's
 * ID. inflate inflates the layout and then calls bind.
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

public final class RecommendItineraryItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpertPhoto;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvItineraryName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivCover;

  /**
   * Every field is final and set only here, and bind calls this only with non-null views.
   */
  private RecommendItineraryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExpertPhoto, @NonNull TextView tvExpertName, @NonNull TextView tvItineraryName, @NonNull TextView tvIntroduction, @NonNull TextView tvDestination, @NonNull TextView tvCount, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivExpertPhoto = ivExpertPhoto;
    this.tvExpertName = tvExpertName;
    this.tvItineraryName = tvItineraryName;
    this.tvIntroduction = tvIntroduction;
    this.tvDestination = tvDestination;
    this.tvCount = tvCount;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItineraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent can supply layout parameters. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_itinerary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItineraryItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. For example, with only tvDestination absent, the first
    // four succeed, the fifth returns null, and id is left at R.id.tvDestination, so tvCount and
    // ivCover are never searched.
    missingId: {
      id = R.id.ivExpertPhoto;
      ImageView ivExpertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertPhoto == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvItineraryName;
      TextView tvItineraryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItineraryName == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // ivCover is the last check, so it is only reported when all six earlier views were found.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root must be a ConstraintLayout for
      // this cast.
      return new RecommendItineraryItemBinding((ConstraintLayout) rootView, ivExpertPhoto, tvExpertName, tvItineraryName, tvIntroduction, tvDestination, tvCount, ivCover);
    }
    // Converts the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
