/*
 * Binds the profile media bar item: a root ConstraintLayout with three tab views and three label
 * TextViews. Either inflate overload builds the tree and passes the root to bind. bind locates all
 * six children by id and constructs the binding only when each exists; otherwise it throws naming
 * the first one not found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class BrowseProfileMediaBarItemBinding implements DialogViewBinding {
  /**
   * Returned by getRoot; the six public fields are found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three tabs are typed as plain View, so any view class in the layout works here and no cast
   * can fail on these lookups.
   */
  @NonNull
  public final View docTab;

  @NonNull
  public final View photoTab;

  @NonNull
  public final View videoTab;

  @NonNull
  public final TextView docLabel;

  @NonNull
  public final TextView photoLabel;

  @NonNull
  public final TextView videoLabel;

  /**
   * Private; bind creates instances only after it has found all six children.
   */
  private BrowseProfileMediaBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull View docTab, @NonNull View photoTab, @NonNull View videoTab, @NonNull TextView docLabel, @NonNull TextView photoLabel, @NonNull TextView videoLabel) {
    this.rootView = rootView;
    this.docTab = docTab;
    this.photoTab = photoTab;
    this.videoTab = videoTab;
    this.docLabel = docLabel;
    this.photoLabel = photoLabel;
    this.videoLabel = videoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseProfileMediaBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseProfileMediaBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.browse_profile_media_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseProfileMediaBarItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is docTab, photoTab, videoTab, docLabel, photoLabel, videoLabel, and id is set
    // before each search so it names the first view not found.
    missingId: {
      id = R.id.docTab;
      View docTab = ViewBindings.findChildViewById(rootView, id);
      if (docTab == null) {
        break missingId;
      }

      id = R.id.photoTab;
      View photoTab = ViewBindings.findChildViewById(rootView, id);
      if (photoTab == null) {
        break missingId;
      }

      id = R.id.videoTab;
      View videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      id = R.id.docLabel;
      TextView docLabel = ViewBindings.findChildViewById(rootView, id);
      if (docLabel == null) {
        break missingId;
      }

      id = R.id.photoLabel;
      TextView photoLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.videoLabel;
      TextView videoLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoLabel == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new BrowseProfileMediaBarItemBinding((ConstraintLayout) rootView, docTab, photoTab, videoTab, docLabel, photoLabel, videoLabel);
    }
    // For example, if all three tabs exist but docLabel does not, id is R.id.docLabel, photoLabel
    // and videoLabel are never searched, and the message reports docLabel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
