/*
 * Provides the six required children of the one_click_sorting_result_item layout as final,
 * non-null fields. Control runs from inflate, which inflates without attaching and may then add
 * the root to a parent, into bind. bind looks up noticeImageView, sortTextView, materialDivider,
 * arrivalTimeTextView, nameTextView and infoTextView in that order. Any missing id ends the
 * lookups and throws a NullPointerException naming it, so a returned binding always has every
 * field set.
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

public final class OneClickSortingResultItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noticeImageView;

  @NonNull
  public final TextView sortTextView;

  /**
   * Held as plain View rather than a specific divider class, so bind accepts any view type with
   * this id.
   */
  @NonNull
  public final View materialDivider;

  @NonNull
  public final TextView arrivalTimeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView infoTextView;

  private OneClickSortingResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noticeImageView, @NonNull TextView sortTextView, @NonNull View materialDivider, @NonNull TextView arrivalTimeTextView, @NonNull TextView nameTextView, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.noticeImageView = noticeImageView;
    this.sortTextView = sortTextView;
    this.materialDivider = materialDivider;
    this.arrivalTimeTextView = arrivalTimeTextView;
    this.nameTextView = nameTextView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickSortingResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickSortingResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the root
    // from parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.one_click_sorting_result_item, parent, false);
    if (attachToParent) {
      // A null parent here would throw, so attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickSortingResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks arrivalTimeTextView, the first three checks pass and id is set
    // to R.id.arrivalTimeTextView. The break then skips nameTextView and infoTextView, and the
    // message names arrivalTimeTextView.
    missingId: {
      id = R.id.noticeImageView;
      ImageView noticeImageView = ViewBindings.findChildViewById(rootView, id);
      if (noticeImageView == null) {
        break missingId;
      }

      id = R.id.sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      View materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.arrivalTimeTextView;
      TextView arrivalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when all six
      // children are present.
      return new OneClickSortingResultItemBinding((ConstraintLayout) rootView, noticeImageView, sortTextView, materialDivider, arrivalTimeTextView, nameTextView, infoTextView);
    }
    // Reachable only through a break, so id always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
