/*
 * Binds the self_collect_list_tools_bar_view layout: select, cancel and select-all-or-cancel-all
 * MaterialButtons plus share and menu ImageViews. bind looks up these five children by ID in the
 * order select, cancel, share, select-all, menu, and builds the binding only if every lookup
 * succeeds. The first failure becomes a NullPointerException naming that ID. The inflate overloads
 * create the tree and pass it through bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class SelfCollectListToolsBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * bind looks this up as an ImageView, so the view in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final MaterialButton selectAllOrCancelAllButton;

  @NonNull
  public final ImageView menuImageView;

  private SelfCollectListToolsBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton selectButton, @NonNull MaterialButton cancelButton, @NonNull ImageView shareImageView, @NonNull MaterialButton selectAllOrCancelAllButton, @NonNull ImageView menuImageView) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.cancelButton = cancelButton;
    this.shareImageView = shareImageView;
    this.selectAllOrCancelAllButton = selectAllOrCancelAllButton;
    this.menuImageView = menuImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfCollectListToolsBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfCollectListToolsBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs; attaching is
    // a separate addView call that requires a non-null parent.
    View root = inflater.inflate(R.layout.self_collect_list_tools_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfCollectListToolsBarViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being resolved, so after a break it names the missing view, e.g.
    // menuImageView when the other four were found.
    missingId: {
      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.selectAllOrCancelAllButton;
      MaterialButton selectAllOrCancelAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllOrCancelAllButton == null) {
        break missingId;
      }

      id = R.id.menuImageView;
      ImageView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      // The root is cast, not found by ID; it must be a ConstraintLayout or a ClassCastException
      // is thrown.
      return new SelfCollectListToolsBarViewBinding((ConstraintLayout) rootView, selectButton, cancelButton, shareImageView, selectAllOrCancelAllButton, menuImageView);
    }
    // getResourceName returns the ID's package:type/entry name, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
