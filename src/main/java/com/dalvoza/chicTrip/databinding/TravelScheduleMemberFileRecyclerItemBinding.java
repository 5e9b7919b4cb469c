/*
 * Binds the travel_schedule_member_file_recycler_item layout. Its root ConstraintLayout is exposed
 * twice: as the private root returned by getRoot and as the public rootLayout. inflate always ends
 * in bind. bind takes rootLayout straight from the root view, then looks up four children, two
 * TextViews and two ImageViews, and throws on the first one it cannot find.
 */
package com.dalvoza.chicTrip.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelScheduleMemberFileRecyclerItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final TextView fileNameText;

  public final TextView dateText;

  public final ImageView previewImage;

  public final ImageView actionButton;

  private TravelScheduleMemberFileRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, TextView fileNameText, TextView dateText, ImageView previewImage, ImageView actionButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.fileNameText = fileNameText;
    this.dateText = dateText;
    this.previewImage = previewImage;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelScheduleMemberFileRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to the parent afterwards only on request. A true
   * attachToParent requires a non-null parent for that addView call.
   */
  @NonNull
  public static TravelScheduleMemberFileRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_schedule_member_file_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleMemberFileRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // rootLayout is taken from the root itself, because findChildViewById searches below the view
    // it is given and does not match that view. If the root is not a ConstraintLayout, the cast
    // throws before any child lookup.
    missingId: {
      // the holder's item view: the layout's root carries the id
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // From here on, id tracks the current lookup, so a break reports exactly the child that was
      // absent.
      id = R.id.fileNameText;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object here, so getRoot() and rootLayout return one
      // view.
      return new TravelScheduleMemberFileRecyclerItemBinding((ConstraintLayout) rootView, rootLayout, fileNameText, dateText, previewImage, actionButton);
    }
    // Only the first missing id among the four lookups is named; later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
