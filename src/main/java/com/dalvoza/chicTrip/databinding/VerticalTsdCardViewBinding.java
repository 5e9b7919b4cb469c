/*
 * Binds the vertical_tsd_card_view layout to sixteen typed public fields: text views, image views,
 * a ShapeableImageView, a nested ConstraintLayout, two plain Views and two MaterialButtons. Each
 * inflate overload creates the tree and passes it to bind. bind looks up every child in a fixed
 * order and stops at the first one that is absent. Callers reach each child through these fields,
 * and the ConstraintLayout root through getRoot. Once bind returns, every field is non-null,
 * because a missing child throws instead of leaving a field empty.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, since the constructor is private, so no binding exists with a
 * missing child.
 */
public final class VerticalTsdCardViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sortTextView;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView categoryIconImageView;

  @NonNull
  public final ShapeableImageView categoryFrameImageView;

  @NonNull
  public final TextView arrivalTimeTextView;

  /**
   * Declared as plain View, so only View methods are reachable here without a cast; the same holds
   * for overlapWarningView.
   */
  @NonNull
  public final View customArrivalTimeView;

  @NonNull
  public final TextView crossDayTextView;

  @NonNull
  public final ConstraintLayout noticeConstraintLayout;

  @NonNull
  public final View overlapWarningView;

  @NonNull
  public final TextView overlapNoticeTextView;

  @NonNull
  public final TextView openTimeNoticeTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnDelete;

  /**
   * The arguments arrive in the same order in which bind finds them, and each is stored unchanged.
   */
  private VerticalTsdCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortTextView, @NonNull ImageView sortImageView, @NonNull TextView nameTextView, @NonNull ImageView coverImageView, @NonNull ImageView categoryIconImageView, @NonNull ShapeableImageView categoryFrameImageView, @NonNull TextView arrivalTimeTextView, @NonNull View customArrivalTimeView, @NonNull TextView crossDayTextView, @NonNull ConstraintLayout noticeConstraintLayout, @NonNull View overlapWarningView, @NonNull TextView overlapNoticeTextView, @NonNull TextView openTimeNoticeTextView, @NonNull TextView descriptionTextView, @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnDelete) {
    this.rootView = rootView;
    this.sortTextView = sortTextView;
    this.sortImageView = sortImageView;
    this.nameTextView = nameTextView;
    this.coverImageView = coverImageView;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryFrameImageView = categoryFrameImageView;
    this.arrivalTimeTextView = arrivalTimeTextView;
    this.customArrivalTimeView = customArrivalTimeView;
    this.crossDayTextView = crossDayTextView;
    this.noticeConstraintLayout = noticeConstraintLayout;
    this.overlapWarningView = overlapWarningView;
    this.overlapNoticeTextView = overlapNoticeTextView;
    this.openTimeNoticeTextView = openTimeNoticeTextView;
    this.descriptionTextView = descriptionTextView;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the view to add to a container or to
    // return from a view-creating callback.
    return rootView;
  }

  @NonNull
  public static VerticalTsdCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalTsdCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Supplying parent without attaching lets the inflater build layout params for that parent
    // type. Typical use is a list or container that adds the view later itself.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static VerticalTsdCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Passing true would return parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.vertical_tsd_card_view, parent, false);
    if (attachToParent) {
      // Here parent must be non-null. Calling with attachToParent true and a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalTsdCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order. Views later in the list are never checked.
    missingId: {
      id = R.id.sortTextView;
      // findChildViewById searches the root's child subtrees, not the root itself. The generic
      // result is cast to the declared type, so a view with this id but of a different class would
      // throw ClassCastException.
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.sortImageView;
      ImageView sortImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.categoryIconImageView;
      ImageView categoryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconImageView == null) {
        break missingId;
      }

      id = R.id.categoryFrameImageView;
      ShapeableImageView categoryFrameImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryFrameImageView == null) {
        break missingId;
      }

      id = R.id.arrivalTimeTextView;
      TextView arrivalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTextView == null) {
        break missingId;
      }

      id = R.id.customArrivalTimeView;
      View customArrivalTimeView = ViewBindings.findChildViewById(rootView, id);
      if (customArrivalTimeView == null) {
        break missingId;
      }

      id = R.id.crossDayTextView;
      TextView crossDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (crossDayTextView == null) {
        break missingId;
      }

      id = R.id.noticeConstraintLayout;
      ConstraintLayout noticeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.overlapWarningView;
      View overlapWarningView = ViewBindings.findChildViewById(rootView, id);
      if (overlapWarningView == null) {
        break missingId;
      }

      id = R.id.overlapNoticeTextView;
      TextView overlapNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlapNoticeTextView == null) {
        break missingId;
      }

      id = R.id.openTimeNoticeTextView;
      TextView openTimeNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (openTimeNoticeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type passed to bind
      // fails here with a ClassCastException, even though every child was found.
      return new VerticalTsdCardViewBinding((ConstraintLayout) rootView, sortTextView, sortImageView, nameTextView, coverImageView, categoryIconImageView, categoryFrameImageView, arrivalTimeTextView, customArrivalTimeView, crossDayTextView, noticeConstraintLayout, overlapWarningView, overlapNoticeTextView, openTimeNoticeTextView, descriptionTextView, btnEdit, btnDelete);
    }
    // getResourceName returns a name of the form package:id/entry. For example, if every view
    // before btnDelete is found but btnDelete is not, id is R.id.btnDelete and the message ends
    // with its id/btnDelete name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
