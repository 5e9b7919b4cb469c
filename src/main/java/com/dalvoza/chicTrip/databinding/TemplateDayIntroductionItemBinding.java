/*
 * Binds the template day introduction item layout. inflate builds
 * R.layout.template_day_introduction_item, and bind looks up thirteen ids in a fixed order,
 * throwing with the resource name of the first one absent. The constructor fills nineteen view
 * fields from those thirteen views because six single-letter fields alias views that also have
 * named fields. A change made through either name of a pair affects one widget.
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

public final class TemplateDayIntroductionItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as imageView, the view under R.id.avatarImage.
   */
  @NonNull
  public final View d;

  /**
   * Same object as day, the view under R.id.dayNumberText.
   */
  @NonNull
  public final View b;

  /**
   * Same object as areaName, the view under R.id.nameText.
   */
  @NonNull
  public final View e;

  /**
   * Same object as area, the view under R.id.dayTitleText.
   */
  @NonNull
  public final View c;

  /**
   * Same object as date, the view under R.id.introText.
   */
  @NonNull
  public final View g;

  /**
   * Same object as updata, the view under R.id.spotsText.
   */
  @NonNull
  public final View f;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSummarize;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvTopRightCorner;

  @NonNull
  public final TextView tvBottomRightCorner;

  /**
   * Found under R.id.dayNumberText; here the field names differ from many of their ids.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView imageView;

  /**
   * Found under R.id.nameText.
   */
  @NonNull
  public final TextView areaName;

  /**
   * Found under R.id.dayTitleText.
   */
  @NonNull
  public final TextView area;

  /**
   * A TextView found under R.id.introText.
   */
  @NonNull
  public final TextView date;

  /**
   * Found under R.id.spotsText.
   */
  @NonNull
  public final TextView updata;

  /**
   * Inner layout found under R.id.contentLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Argument positions decide each field's view; bind fills the six single-letter slots with views
   * it also passes to named slots.
   */
  private TemplateDayIntroductionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View d, @NonNull View b, @NonNull View e, @NonNull View c, @NonNull View g, @NonNull View f, @NonNull ImageView ivPhoto, @NonNull TextView tvTitle, @NonNull TextView tvSummarize, @NonNull TextView tvMonthDay, @NonNull TextView tvTopRightCorner, @NonNull TextView tvBottomRightCorner, @NonNull TextView day, @NonNull ImageView imageView, @NonNull TextView areaName, @NonNull TextView area, @NonNull TextView date, @NonNull TextView updata, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.e = e;
    this.c = c;
    this.g = g;
    this.f = f;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
    this.tvSummarize = tvSummarize;
    this.tvMonthDay = tvMonthDay;
    this.tvTopRightCorner = tvTopRightCorner;
    this.tvBottomRightCorner = tvBottomRightCorner;
    this.day = day;
    this.imageView = imageView;
    this.areaName = areaName;
    this.area = area;
    this.date = date;
    this.updata = updata;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDayIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDayIntroductionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only sets layout params; the addView below attaches and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_day_introduction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDayIntroductionItemBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; if tvSummarize is missing, for example, R.id.tvSummarize
    // is what the message names.
    int id;
    missingId: {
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

      id = R.id.tvSummarize;
      TextView tvSummarize = ViewBindings.findChildViewById(rootView, id);
      if (tvSummarize == null) {
        break missingId;
      }

      id = R.id.tvMonthDay;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tvTopRightCorner;
      TextView tvTopRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightCorner == null) {
        break missingId;
      }

      id = R.id.tvBottomRightCorner;
      TextView tvBottomRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRightCorner == null) {
        break missingId;
      }

      // the photo and the five texts are the views the holder listens to (d, b, e, c, g, f), under the ids its onClick
      // reads
      id = R.id.dayNumberText;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.dayTitleText;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.introText;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.spotsText;
      TextView updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // imageView, day, areaName, area, date and updata are each passed twice, so after
      // construction d == imageView, b == day and f == updata, for example.
      return new TemplateDayIntroductionItemBinding((ConstraintLayout) rootView, imageView, day, areaName, area, date, updata, ivPhoto, tvTitle, tvSummarize, tvMonthDay, tvTopRightCorner, tvBottomRightCorner, day, imageView, areaName, area, date, updata, contentLayout);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
