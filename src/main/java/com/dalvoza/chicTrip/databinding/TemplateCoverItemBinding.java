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

public final class TemplateCoverItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final View m;

  @NonNull
  public final View k;

  @NonNull
  public final View e;

  @NonNull
  public final View g;

  @NonNull
  public final View f;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCoverTopRightCorner;

  @NonNull
  public final TextView tvCoverBottomRightCorner;

  private TemplateCoverItemBinding(@NonNull ConstraintLayout rootView, @NonNull View b, @NonNull View m, @NonNull View k, @NonNull View e, @NonNull View g, @NonNull View f, @NonNull View c, @NonNull View d, @NonNull ImageView ivPhoto, @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvDate, @NonNull TextView tvCity, @NonNull TextView tvCountry, @NonNull TextView tvCoverTopRightCorner, @NonNull TextView tvCoverBottomRightCorner) {
    this.rootView = rootView;
    this.b = b;
    this.m = m;
    this.k = k;
    this.e = e;
    this.g = g;
    this.f = f;
    this.c = c;
    this.d = d;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvDate = tvDate;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvCoverTopRightCorner = tvCoverTopRightCorner;
    this.tvCoverBottomRightCorner = tvCoverBottomRightCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCoverItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCoverTopRightCorner;
      TextView tvCoverTopRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTopRightCorner == null) {
        break missingId;
      }

      id = R.id.tvCoverBottomRightCorner;
      TextView tvCoverBottomRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverBottomRightCorner == null) {
        break missingId;
      }

      return new TemplateCoverItemBinding((ConstraintLayout) rootView, b, m, k, e, g, f, c, d, ivPhoto, tvTitle, tvTitle2, tvDate, tvCity, tvCountry, tvCoverTopRightCorner, tvCoverBottomRightCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
