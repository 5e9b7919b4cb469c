/*
 * Wraps the rent_method_option_item layout. inflate parses the layout, and bind resolves the
 * image, title and subTitle children by id, in that order, before building the holder around the
 * ConstraintLayout root. If any child lookup comes back null, construction stops with a
 * NullPointerException naming that id.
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

public final class RentMethodOptionItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  private RentMethodOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentMethodOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentMethodOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_method_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentMethodOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that failed.
    // For example, if image is found but title is not, id is R.id.title and the message carries
    // title's full resource name. Only the first missing view is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new RentMethodOptionItemBinding((ConstraintLayout) rootView, image, title, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
