/*
 * Gives typed access to the views of the itinerary_forum_sheet_fragment layout: a comment input
 * view, a circular progress indicator, a list, a user image, a cancel text, a divider and a title.
 * inflate builds the tree and bind looks up these seven children by ID, throwing a
 * NullPointerException that names the first one absent. Unlike the other binding classes here, its
 * constructor is public. An instance can therefore also be built directly from views a caller
 * already holds, in which case bind's lookups and checks are skipped.
 */
package com.dalvoza.chicTrip.databinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop.CommentTextInputEditTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import viewbinding.DialogViewBinding;

public final class ItineraryForumSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentTextInputEditTextView itItineraryForumSheetCommentInputView;

  @NonNull
  public final CircularProgressIndicator itItineraryForumSheetProgressIndicator;

  @NonNull
  public final RecyclerView itItineraryForumSheetRecyclerView;

  @NonNull
  public final ShapeableImageView itItineraryForumSheetUserImageView;

  /**
   * The cancel control is a MaterialTextView, not a button type, and shares its type with
   * titleText.
   */
  @NonNull
  public final MaterialTextView itItineraryForumSheetCancelButton;

  @NonNull
  public final MaterialDivider itItineraryForumSheetDivider;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The parameter order does not follow the lookup order: the user image view comes second, before
   * the comment input view. The cancel text and the title are both MaterialTextView, so swapping
   * them in a direct call compiles and silently exchanges the two fields.
   */
  public ItineraryForumSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView itItineraryForumSheetUserImageView, @NonNull CommentTextInputEditTextView itItineraryForumSheetCommentInputView, @NonNull CircularProgressIndicator itItineraryForumSheetProgressIndicator, @NonNull RecyclerView itItineraryForumSheetRecyclerView, @NonNull MaterialTextView itItineraryForumSheetCancelButton, @NonNull MaterialDivider itItineraryForumSheetDivider, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.itItineraryForumSheetCommentInputView = itItineraryForumSheetCommentInputView;
    this.itItineraryForumSheetProgressIndicator = itItineraryForumSheetProgressIndicator;
    this.itItineraryForumSheetRecyclerView = itItineraryForumSheetRecyclerView;
    this.itItineraryForumSheetUserImageView = itItineraryForumSheetUserImageView;
    this.itItineraryForumSheetCancelButton = itItineraryForumSheetCancelButton;
    this.itItineraryForumSheetDivider = itItineraryForumSheetDivider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryForumSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryForumSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. attachToParent true requires a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.itinerary_forum_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryForumSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and left unchanged on a break. For example, a layout lacking
    // the divider passes five checks, breaks at the sixth with id naming the divider, and
    // titleText is never searched.
    missingId: {
      id = R.id.itItineraryForumSheetCommentInputView;
      // The result is cast to the app's CommentTextInputEditTextView, so the layout must declare
      // that class, or a subclass, under this ID; anything else throws ClassCastException.
      CommentTextInputEditTextView itItineraryForumSheetCommentInputView = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetCommentInputView == null) {
        break missingId;
      }

      id = R.id.itItineraryForumSheetProgressIndicator;
      CircularProgressIndicator itItineraryForumSheetProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetProgressIndicator == null) {
        break missingId;
      }

      id = R.id.itItineraryForumSheetRecyclerView;
      RecyclerView itItineraryForumSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.itItineraryForumSheetUserImageView;
      ShapeableImageView itItineraryForumSheetUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetUserImageView == null) {
        break missingId;
      }

      id = R.id.itItineraryForumSheetCancelButton;
      MaterialTextView itItineraryForumSheetCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetCancelButton == null) {
        break missingId;
      }

      id = R.id.itItineraryForumSheetDivider;
      MaterialDivider itItineraryForumSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetDivider == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The views are passed in the constructor's order, not the lookup order. The root is cast to
      // ConstraintLayout, so the layout's top element must be one.
      return new ItineraryForumSheetFragmentBinding((ConstraintLayout) rootView, itItineraryForumSheetUserImageView, itItineraryForumSheetCommentInputView, itItineraryForumSheetProgressIndicator, itItineraryForumSheetRecyclerView, itItineraryForumSheetCancelButton, itItineraryForumSheetDivider, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable name of the last ID tried, for example one ending in
    // id/titleText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
