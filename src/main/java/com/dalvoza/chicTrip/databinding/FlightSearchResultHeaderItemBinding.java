/*
 * Inflates or binds flight_search_result_header_item and holds seven required children under a
 * ConstraintLayout root: a ShapeableImageView redEyeQuestionImageView and two groups, each of a
 * View, a TextView and an ImageView, prefixed first and second. Both inflate overloads pass the
 * root to bind, which resolves redEyeQuestionImageView, then the first group, then the second, and
 * throws on the first absent id. So any returned binding has all seven fields set, and a failure
 * reports exactly one id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FlightSearchResultHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView redEyeQuestionImageView;

  @NonNull
  public final View firstOptionView;

  @NonNull
  public final TextView firstOptionTextView;

  @NonNull
  public final ImageView firstOptionImageView;

  @NonNull
  public final View secondOptionView;

  @NonNull
  public final TextView secondOptionTextView;

  @NonNull
  public final ImageView secondOptionImageView;

  /**
   * Parameters follow the same order as the lookups in bind; the two groups share types, so View,
   * TextView or ImageView arguments swapped between first and second would compile without
   * complaint.
   */
  private FlightSearchResultHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView redEyeQuestionImageView, @NonNull View firstOptionView, @NonNull TextView firstOptionTextView, @NonNull ImageView firstOptionImageView, @NonNull View secondOptionView, @NonNull TextView secondOptionTextView, @NonNull ImageView secondOptionImageView) {
    this.rootView = rootView;
    this.redEyeQuestionImageView = redEyeQuestionImageView;
    this.firstOptionView = firstOptionView;
    this.firstOptionTextView = firstOptionTextView;
    this.firstOptionImageView = firstOptionImageView;
    this.secondOptionView = secondOptionView;
    this.secondOptionTextView = secondOptionTextView;
    this.secondOptionImageView = secondOptionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchResultHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated layout root, not parent, is what bind receives; the
    // later addView needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.flight_search_result_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchResultHeaderItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; when a break leaves the labeled block it still holds the
    // id that returned null.
    int id;
    missingId: {
      id = R.id.redEyeQuestionImageView;
      ShapeableImageView redEyeQuestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (redEyeQuestionImageView == null) {
        break missingId;
      }

      id = R.id.firstOptionView;
      View firstOptionView = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionView == null) {
        break missingId;
      }

      id = R.id.firstOptionTextView;
      TextView firstOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionTextView == null) {
        break missingId;
      }

      id = R.id.firstOptionImageView;
      ImageView firstOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionImageView == null) {
        break missingId;
      }

      id = R.id.secondOptionView;
      View secondOptionView = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionView == null) {
        break missingId;
      }

      id = R.id.secondOptionTextView;
      TextView secondOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionTextView == null) {
        break missingId;
      }

      id = R.id.secondOptionImageView;
      ImageView secondOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's return type; another root type
      // would throw ClassCastException.
      return new FlightSearchResultHeaderItemBinding((ConstraintLayout) rootView, redEyeQuestionImageView, firstOptionView, firstOptionTextView, firstOptionImageView, secondOptionView, secondOptionTextView, secondOptionImageView);
    }
    // Example: with redEyeQuestionImageView, firstOptionView and firstOptionTextView present but
    // firstOptionImageView absent, id is R.id.firstOptionImageView, the message names it, and the
    // three second-group lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
