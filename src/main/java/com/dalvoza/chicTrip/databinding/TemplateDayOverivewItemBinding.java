/*
 * Binds the day-overview item layout. inflate builds the tree from
 * R.layout.template_day_overivew_item and passes the root to bind. bind looks up seven child views
 * by id and hands them to the private constructor, which stores them in final fields next to the
 * root ConstraintLayout. No lookup is made for c or b; bind fills them with views it has already
 * found for other fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TemplateDayOverivewItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View b;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTopRightCorner;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View error;

  @NonNull
  public final RecyclerView tsdRecyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private TemplateDayOverivewItemBinding(@NonNull ConstraintLayout rootView, @NonNull View c, @NonNull View b, @NonNull ImageView ivPhoto, @NonNull TextView tvTopRightCorner, @NonNull TextView day, @NonNull ImageView imageView, @NonNull View error, @NonNull RecyclerView tsdRecyclerView, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
    this.ivPhoto = ivPhoto;
    this.tvTopRightCorner = tvTopRightCorner;
    this.day = day;
    this.imageView = imageView;
    this.error = error;
    this.tsdRecyclerView = tsdRecyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDayOverivewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDayOverivewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from
    // parent; addView then attaches the root with them. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.template_day_overivew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDayOverivewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // missing. When several ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTopRightCorner;
      TextView tvTopRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightCorner == null) {
        break missingId;
      }

      // the map photo (c) and the day title (b) are the views the holder listens to, under the ids its onClick reads
      id = R.id.dayTitleText;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.tsdRecyclerView;
      RecyclerView tsdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tsdRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The argument order puts imageView into the c slot and day into the b slot, which is what
      // makes those two pairs aliases.
      return new TemplateDayOverivewItemBinding((ConstraintLayout) rootView, imageView, day, ivPhoto, tvTopRightCorner, day, imageView, error, tsdRecyclerView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
