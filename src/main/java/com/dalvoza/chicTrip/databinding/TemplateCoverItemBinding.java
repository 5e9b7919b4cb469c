/*
 * Binds the template cover item layout: a photo, many TextViews, a second image and a content
 * layout. inflate builds R.layout.template_cover_item, and bind looks up seventeen ids in a fixed
 * order, throwing with the resource name of the first one missing. The constructor then fills
 * twenty-five view fields from those seventeen views. Eight single-letter fields reuse views that
 * also have a named field, so each of those views can be reached under two names.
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

public final class TemplateCoverItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View; bind sets it to the same object as imageView, the view under
   * R.id.avatarImage.
   */
  @NonNull
  public final View b;

  /**
   * Same object as titleText, the view under R.id.coverTitleText.
   */
  @NonNull
  public final View m;

  /**
   * Same object as contextText, the view under R.id.coverSubtitleText.
   */
  @NonNull
  public final View k;

  /**
   * Same object as chicTripText, the view under R.id.nameText.
   */
  @NonNull
  public final View e;

  /**
   * Same object as startMonthText, the view under R.id.headlineText.
   */
  @NonNull
  public final View g;

  /**
   * Same object as startDateText, the view under R.id.startDateText.
   */
  @NonNull
  public final View f;

  /**
   * Same object as endMonthText, the view under R.id.summaryText.
   */
  @NonNull
  public final View c;

  /**
   * Same object as endDateText, the view under R.id.endDateText.
   */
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

  /**
   * Found under R.id.coverTitleText; in this class a field's name does not always match its id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Found under R.id.coverSubtitleText.
   */
  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView chicTripText;

  /**
   * Found under R.id.headlineText.
   */
  @NonNull
  public final TextView startMonthText;

  @NonNull
  public final TextView startDateText;

  /**
   * Found under R.id.summaryText.
   */
  @NonNull
  public final TextView endMonthText;

  @NonNull
  public final TextView endDateText;

  /**
   * Found under R.id.avatarImage.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Inner layout found under R.id.contentLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The position of each parameter decides which view each field gets. bind passes the same
   * objects in the single-letter slots and the named slots, so reordering arguments moves views
   * between fields with no error.
   */
  private TemplateCoverItemBinding(@NonNull ConstraintLayout rootView, @NonNull View b, @NonNull View m, @NonNull View k, @NonNull View e, @NonNull View g, @NonNull View f, @NonNull View c, @NonNull View d, @NonNull ImageView ivPhoto, @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvDate, @NonNull TextView tvCity, @NonNull TextView tvCountry, @NonNull TextView tvCoverTopRightCorner, @NonNull TextView tvCoverBottomRightCorner, @NonNull TextView titleText, @NonNull TextView contextText, @NonNull TextView chicTripText, @NonNull TextView startMonthText, @NonNull TextView startDateText, @NonNull TextView endMonthText, @NonNull TextView endDateText, @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout) {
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
    this.titleText = titleText;
    this.contextText = contextText;
    this.chicTripText = chicTripText;
    this.startMonthText = startMonthText;
    this.startDateText = startDateText;
    this.endMonthText = endMonthText;
    this.endDateText = endDateText;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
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
    // Parent only sets layout params; the addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.template_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCoverItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup; a missing tvCity, for instance, leaves R.id.tvCity here for
    // the message.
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

      // the photo and the seven texts are the views the holder listens to (b, m, k, e, g, f, c, d), under the ids its
      // onClick reads
      id = R.id.coverTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coverSubtitleText;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView chicTripText = ViewBindings.findChildViewById(rootView, id);
      if (chicTripText == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView startMonthText = ViewBindings.findChildViewById(rootView, id);
      if (startMonthText == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView endMonthText = ViewBindings.findChildViewById(rootView, id);
      if (endMonthText == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The eight views passed first are passed again later in the list, so after construction b
      // == imageView, m == titleText and d == endDateText, for example.
      return new TemplateCoverItemBinding((ConstraintLayout) rootView, imageView, titleText, contextText, chicTripText, startMonthText, startDateText, endMonthText, endDateText, ivPhoto, tvTitle, tvTitle2, tvDate, tvCity, tvCountry, tvCoverTopRightCorner, tvCoverBottomRightCorner, titleText, contextText, chicTripText, startMonthText, startDateText, endMonthText, endDateText, imageView, contentLayout);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
