/*
 * Binds the upload media screen layout to typed fields for its recycler view, frames selector, app
 * bar and bottom option view. inflate builds the view tree from R.layout.upload_media_fragment and
 * hands the root to bind. bind looks each view up by id beneath that root and stores it in a final
 * field. Both the fresh-inflate path and the bind-an-existing-tree path end in bind, so a missing
 * view fails the same way either way.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.UploadMediaAppBarView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.BottomOptionView;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.FramesSelectorView.FramesSelectorView;

public final class UploadMediaFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FramesSelectorView framesSelectorView;

  @NonNull
  public final UploadMediaAppBarView appBarView;

  @NonNull
  public final BottomOptionView bottomOptionView;

  private UploadMediaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull FramesSelectorView framesSelectorView, @NonNull UploadMediaAppBarView appBarView, @NonNull BottomOptionView bottomOptionView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.framesSelectorView = framesSelectorView;
    this.appBarView = appBarView;
    this.bottomOptionView = bottomOptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, and leaves adding the root to the caller's choice below.
    View root = inflater.inflate(R.layout.upload_media_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMediaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared error path. id is set before each lookup, so
    // after a break it holds the id of the first view not found, in the order checked here.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.framesSelectorView;
      FramesSelectorView framesSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (framesSelectorView == null) {
        break missingId;
      }

      id = R.id.appBarView;
      UploadMediaAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.bottomOptionView;
      BottomOptionView bottomOptionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so bind needs a ConstraintLayout root or
      // this throws a ClassCastException.
      return new UploadMediaFragmentBinding((ConstraintLayout) rootView, recyclerView, framesSelectorView, appBarView, bottomOptionView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
