package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop.CommentTextInputEditTextView;

public final class ItineraryForumSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentTextInputEditTextView itItineraryForumSheetCommentInputView;

  @NonNull
  public final View itItineraryForumSheetProgressIndicator;

  @NonNull
  public final RecyclerView itItineraryForumSheetRecyclerView;

  @NonNull
  public final ImageView itItineraryForumSheetUserImageView;

  private ItineraryForumSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CommentTextInputEditTextView itItineraryForumSheetCommentInputView, @NonNull View itItineraryForumSheetProgressIndicator, @NonNull RecyclerView itItineraryForumSheetRecyclerView, @NonNull ImageView itItineraryForumSheetUserImageView) {
    this.rootView = rootView;
    this.itItineraryForumSheetCommentInputView = itItineraryForumSheetCommentInputView;
    this.itItineraryForumSheetProgressIndicator = itItineraryForumSheetProgressIndicator;
    this.itItineraryForumSheetRecyclerView = itItineraryForumSheetRecyclerView;
    this.itItineraryForumSheetUserImageView = itItineraryForumSheetUserImageView;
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
    View root = inflater.inflate(R.layout.itinerary_forum_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryForumSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itItineraryForumSheetCommentInputView;
      CommentTextInputEditTextView itItineraryForumSheetCommentInputView = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetCommentInputView == null) {
        break missingId;
      }

      id = R.id.itItineraryForumSheetProgressIndicator;
      View itItineraryForumSheetProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetProgressIndicator == null) {
        break missingId;
      }

      id = R.id.itItineraryForumSheetRecyclerView;
      RecyclerView itItineraryForumSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.itItineraryForumSheetUserImageView;
      ImageView itItineraryForumSheetUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (itItineraryForumSheetUserImageView == null) {
        break missingId;
      }

      return new ItineraryForumSheetFragmentBinding((ConstraintLayout) rootView, itItineraryForumSheetCommentInputView, itItineraryForumSheetProgressIndicator, itItineraryForumSheetRecyclerView, itItineraryForumSheetUserImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
