/*
 * Binds the name item layout: it holds final references to a name text, a category text, a
 * location image and an address text. inflate creates the tree and hands it to bind. bind resolves
 * the four ids in order and throws for the first one that is missing.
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

public final class TsdEditNameItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView addressTextView;

  private TsdEditNameItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView categoryText, @NonNull ImageView locationImageView, @NonNull TextView addressTextView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.categoryText = categoryText;
    this.locationImageView = locationImageView;
    this.addressTextView = addressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdEditNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdEditNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here only affects layout params, because attachToRoot stays false.
    View root = inflater.inflate(R.layout.tsd_edit_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdEditNameItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it names the view that was not found. If
    // nameText is missing, none of the later lookups run.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the rootView field requires.
      return new TsdEditNameItemBinding((ConstraintLayout) rootView, nameText, categoryText, locationImageView, addressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
