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

  private TemplateDayOverivewItemBinding(@NonNull ConstraintLayout rootView, @NonNull View c, @NonNull View b, @NonNull ImageView ivPhoto, @NonNull TextView tvTopRightCorner) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
    this.ivPhoto = ivPhoto;
    this.tvTopRightCorner = tvTopRightCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDayOverivewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDayOverivewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_day_overivew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDayOverivewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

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

      return new TemplateDayOverivewItemBinding((ConstraintLayout) rootView, c, b, ivPhoto, tvTopRightCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
