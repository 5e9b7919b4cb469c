/*
 * Binds poi_info_comment_view, a ConstraintLayout holding six nested layouts (container, header,
 * middle, comment, bottom and footer), three dividers, a CustomRatingBar, a media RecyclerView,
 * and content, date, like and name texts. inflate, with or without a parent, builds the tree
 * detached, attaches it on request, and calls bind. bind checks all fifteen ids in a fixed order
 * and is the only caller of the private constructor, so no instance is built with a null field.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar;

public final class PoiInfoCommentViewBinding implements DialogViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six ConstraintLayout fields are found by id below the root. findChildViewById never
   * returns the root itself, so none of them is rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView likeText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Assigns each view without checks; being private, it is reached only through bind after every
   * lookup has succeeded.
   */
  private PoiInfoCommentViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerLayout, @NonNull View firstDivider, @NonNull View secondDivider, @NonNull CustomRatingBar ratingBar, @NonNull RecyclerView mediaList, @NonNull ConstraintLayout middleLayout, @NonNull View thirdDivider, @NonNull ConstraintLayout bottomLayout, @NonNull MaterialTextView contentText, @NonNull MaterialTextView dateText, @NonNull MaterialTextView likeText, @NonNull MaterialTextView nameText, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout commentLayout, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.ratingBar = ratingBar;
    this.mediaList = mediaList;
    this.middleLayout = middleLayout;
    this.thirdDivider = thirdDivider;
    this.bottomLayout = bottomLayout;
    this.contentText = contentText;
    this.dateText = dateText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.commentLayout = commentLayout;
    this.footerLayout = footerLayout;
  }

  /**
   * Narrows the return type to ConstraintLayout, a covariant override that Java permits, so
   * callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent gives the root no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is @Nullable, yet addView below dereferences it, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.poi_info_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoCommentViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup. For example, if contentText and footerLayout are both absent,
    // the break happens at contentText, the ninth lookup, and the message names it.
    int id;
    missingId: {
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast at this assignment. A view with this
      // id but of another class throws ClassCastException here rather than breaking out.
      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.mediaList;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentText;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.likeText;
      MaterialTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only once all fifteen views were found. The root is cast last, so a
      // non-ConstraintLayout root throws ClassCastException, not the missing-view error.
      return new PoiInfoCommentViewBinding((ConstraintLayout) rootView, containerLayout, firstDivider, secondDivider, ratingBar, mediaList, middleLayout, thirdDivider, bottomLayout, contentText, dateText, likeText, nameText, headerLayout, commentLayout, footerLayout);
    }
    // The message ends with the id's full package:type/entry name, for example the name of
    // R.id.nameText when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
