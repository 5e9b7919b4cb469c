/*
 * Binds the permission-selector layout: it holds final references to the close button, the editor
 * and viewer containers, and the image and text view inside each container. Every path to an
 * instance ends in bind. The inflate methods first create the view tree, while bind can also wrap
 * a tree that was already inflated. bind resolves each child id and throws if any is absent, so a
 * finished instance never holds a null view.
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

public final class TravelScheduleSharePermissionSelectorFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ConstraintLayout clEditor;

  @NonNull
  public final ConstraintLayout clViewer;

  @NonNull
  public final ImageView imgEditor;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final ImageView imgViewer;

  @NonNull
  public final TextView tvViewer;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private TravelScheduleSharePermissionSelectorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose, @NonNull ConstraintLayout clEditor, @NonNull ConstraintLayout clViewer, @NonNull ImageView imgEditor, @NonNull TextView tvEditor, @NonNull ImageView imgViewer, @NonNull TextView tvViewer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clEditor = clEditor;
    this.clViewer = clViewer;
    this.imgEditor = imgEditor;
    this.tvEditor = tvEditor;
    this.imgViewer = imgViewer;
    this.tvViewer = tvViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelScheduleSharePermissionSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelScheduleSharePermissionSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root and not the
    // parent. The parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.travel_schedule_share_permission_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleSharePermissionSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path. id is assigned before
    // each lookup, so on exit it holds the id of the view that was not found.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clEditor;
      ConstraintLayout clEditor = ViewBindings.findChildViewById(rootView, id);
      if (clEditor == null) {
        break missingId;
      }

      id = R.id.clViewer;
      ConstraintLayout clViewer = ViewBindings.findChildViewById(rootView, id);
      if (clViewer == null) {
        break missingId;
      }

      id = R.id.imgEditor;
      ImageView imgEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgEditor == null) {
        break missingId;
      }

      id = R.id.tvEditor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.imgViewer;
      ImageView imgViewer = ViewBindings.findChildViewById(rootView, id);
      if (imgViewer == null) {
        break missingId;
      }

      id = R.id.tvViewer;
      TextView tvViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvViewer == null) {
        break missingId;
      }

      return new TravelScheduleSharePermissionSelectorFragmentBinding((ConstraintLayout) rootView, btnClose, clEditor, clViewer, imgEditor, tvEditor, imgViewer, tvViewer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry. Only the first missing view, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
