/*
 * Binds expert_collect_list_header_item, a ConstraintLayout root with five text views. The
 * two-argument inflate inflates the layout and looks the views up itself. The three-argument
 * inflate inflates, attaches when asked, and defers to bind, which works on a root the caller
 * already holds. All three check the same five ids in the same order, so the first missing one,
 * starting from action_text, is the one named in the exception.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class ExpertCollectListHeaderItemBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Stores the views as given with no null checks. The text parameters follow the field order.
   */
  public ExpertCollectListHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionText, @NonNull MaterialTextView countText,
      @NonNull MaterialTextView detailText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.countText = countText;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertCollectListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // This form never attaches the root. parent, which may be null, only lends layout params.
    View rootView = inflater.inflate(R.layout.expert_collect_list_header_item, parent, false);
    // Each check sets id just before its break, so id is always assigned when the code after the
    // block reads it.
    int id;
    missingId: {
      MaterialTextView actionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.action_text);
      if (actionText == null) {
        id = R.id.action_text;
        break missingId;
      }

      MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.count_text);
      if (countText == null) {
        id = R.id.count_text;
        break missingId;
      }

      MaterialTextView detailText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.detail_text);
      if (detailText == null) {
        id = R.id.detail_text;
        break missingId;
      }

      MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        id = R.id.subtitle_text;
        break missingId;
      }

      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when all five texts exist.
      return new ExpertCollectListHeaderItemBinding((ConstraintLayout) rootView, actionText,
          countText, detailText, subtitleText, titleText);
    }
    // For example, if count_text is the first id not found, the message ends with its full name in
    // the package:id/count_text form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Finds each view of expert_collect_list_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertCollectListHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.action_text;
      MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.count_text;
      MaterialTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.detail_text;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Same check order as the two-argument inflate, so both paths report the same missing view
      // for the same layout.
      return new ExpertCollectListHeaderItemBinding((ConstraintLayout) rootView, actionText, countText, detailText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertCollectListHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. The add
    // happens before bind, so a missing child fails with the root already inside parent.
    View root = inflater.inflate(R.layout.expert_collect_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
