/*
 * Binds the views of the share_extension_activity layout: a main container, an app bar, a list and
 * a bottom action area with its button. inflate creates the tree without attaching, adds it to the
 * parent when asked, then calls bind. bind finds each of the five required children in order. It
 * throws NullPointerException with the first ID that is not found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import com.google.android.material.button.MaterialButton;

public final class ShareExtensionActivityBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * The app bar is held as its own view class rather than a nested binding, so its inner views are
   * reached through MyAppBarView itself.
   */
  @NonNull
  public final MyAppBarView myAppBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout bottomActionLayout;

  private ShareExtensionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull MyAppBarView myAppBarView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton actionButton, @NonNull FrameLayout bottomActionLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.myAppBarView = myAppBarView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.bottomActionLayout = bottomActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareExtensionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareExtensionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.share_extension_activity, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareExtensionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves the missing view's ID for the
    // message.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myAppBarView;
      // A view under this ID that is not a MyAppBarView fails the generic cast with
      // ClassCastException instead of taking the missing path.
      MyAppBarView myAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (myAppBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomActionLayout;
      FrameLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ShareExtensionActivityBinding((ConstraintLayout) rootView, mainConstraintLayout, myAppBarView, recyclerView, actionButton, bottomActionLayout);
    }
    // Example: with bottomActionLayout missing, the message ends with a name of the form
    // package:id/bottomActionLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
