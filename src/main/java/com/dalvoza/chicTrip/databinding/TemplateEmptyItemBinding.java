/*
 * Binds the empty-state item layout R.layout.template_empty_item. Under a ConstraintLayout root it
 * finds twelve child views: eight TextViews, two ImageViews and two nested ConstraintLayouts.
 * inflate creates the tree and bind resolves the children one at a time. The private constructor
 * then stores them in final public fields. A binding is returned only when all twelve ids are
 * present; otherwise the first missing id in lookup order is named in a NullPointerException.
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

public final class TemplateEmptyItemBinding implements DialogViewBinding {
  /**
   * Kept private and exposed only through getRoot, which gives callers the root typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView chicTripText;

  @NonNull
  public final TextView startMonthText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endMonthText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subTitleText;

  /**
   * layout and contentLayout are two separate ConstraintLayouts found under their own ids, and
   * neither one is the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView background;

  private TemplateEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView contextText, @NonNull TextView chicTripText, @NonNull TextView startMonthText, @NonNull TextView startDateText, @NonNull TextView endMonthText, @NonNull TextView endDateText, @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout, @NonNull TextView subTitleText, @NonNull ConstraintLayout layout, @NonNull ImageView background) {
    // Setting background first has no effect on the result. All fields are final and assigned once
    // here, so the order does not matter, but each one must be assigned or the class will not
    // compile.
    this.background = background;
    this.rootView = rootView;
    this.titleText = titleText;
    this.contextText = contextText;
    this.chicTripText = chicTripText;
    this.startMonthText = startMonthText;
    this.startDateText = startDateText;
    this.endMonthText = endMonthText;
    this.endDateText = endDateText;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.subTitleText = subTitleText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while deferring attachment gives the root layout params built by parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.template_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failed lookup: a null result breaks out
    // with id still holding the id that was missing.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contextText;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.chicTripText;
      TextView chicTripText = ViewBindings.findChildViewById(rootView, id);
      if (chicTripText == null) {
        break missingId;
      }

      id = R.id.startMonthText;
      TextView startMonthText = ViewBindings.findChildViewById(rootView, id);
      if (startMonthText == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.endMonthText;
      TextView endMonthText = ViewBindings.findChildViewById(rootView, id);
      if (endMonthText == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      // This id must refer to an ImageView or a subclass; any other widget type under it throws
      // ClassCastException when assigned.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // background is looked up last, so it is reported missing only when all eleven earlier ids
      // were found.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Several neighbours are
      // TextViews, so swapping two of them would still compile but would put the wrong view in a
      // field.
      return new TemplateEmptyItemBinding((ConstraintLayout) rootView, titleText, contextText, chicTripText, startMonthText, startDateText, endMonthText, endDateText, imageView, contentLayout, subTitleText, layout, background);
    }
    // A missing view surfaces here as an unchecked NullPointerException during bind, not later
    // when the field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
