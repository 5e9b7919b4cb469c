/*
 * Exposes the views of the share_preview_content_dialog_fragment layout: a tool bar, an action
 * button and a content text. inflate builds the tree detached and passes the root to bind. bind
 * finds the tool bar view first and wraps it in ToolsBarViewBinding, then finds the other two. It
 * throws NullPointerException naming the first absent ID.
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
import com.google.android.material.button.MaterialButton;

public final class SharePreviewContentDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the tool bar's own child views are reached through toolsBar rather than
   * looked up again.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView contentText;

  private SharePreviewContentDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolsBarViewBinding toolsBar, @NonNull MaterialButton actionButton, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.toolsBar = toolsBar;
    this.actionButton = actionButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePreviewContentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePreviewContentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout's root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.share_preview_content_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePreviewContentDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break reports exactly the view that was not found.
      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Called only after the null check; a failure inside ToolsBarViewBinding.bind propagates
      // from there and never reaches the exception below.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new SharePreviewContentDialogFragmentBinding((ConstraintLayout) rootView, binding_toolsBar, actionButton, contentText);
    }
    // Example: a missing contentText gives a message ending in a name of the form
    // package:id/contentText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
