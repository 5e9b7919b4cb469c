/*
 * Holds typed references to the views of the material_permissions_setting_bottom_sheet layout: a
 * ConstraintLayout root with two text views, two plain views and an icon. Either inflate overload
 * builds the view tree and passes it to bind, or a caller can run bind on a tree that already
 * exists. bind looks up each child by ID in a fixed order and throws at the first one it cannot
 * find, so every public field of a returned binding is non-null.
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

public final class MaterialPermissionsSettingBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDesc;

  @NonNull
  public final TextView viewDescGrey;

  @NonNull
  public final View viewCloseAction;

  @NonNull
  public final View viewOpenPage;

  @NonNull
  public final ImageView viewIcon;

  /**
   * Private, so an instance comes only from bind, and only after all five lookups have succeeded.
   */
  private MaterialPermissionsSettingBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewDesc, @NonNull TextView viewDescGrey, @NonNull View viewCloseAction, @NonNull View viewOpenPage, @NonNull ImageView viewIcon) {
    this.rootView = rootView;
    this.viewDesc = viewDesc;
    this.viewDescGrey = viewDescGrey;
    this.viewCloseAction = viewCloseAction;
    this.viewOpenPage = viewOpenPage;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPermissionsSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPermissionsSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed even when there is a parent: the parent only supplies layout params, and
    // attaching is done by hand below, so root stays the layout's own view for bind to cast. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.material_permissions_setting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPermissionsSettingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being tried, so a break leaves it at the first missing
    // view. For example, if viewDesc and viewDescGrey resolve but viewCloseAction does not, the
    // message reads "Missing required view with ID: <package>:id/viewCloseAction".
    missingId: {
      id = R.id.viewDesc;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when rootView is not a ViewGroup.
      TextView viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      id = R.id.viewDescGrey;
      TextView viewDescGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewDescGrey == null) {
        break missingId;
      }

      id = R.id.viewCloseAction;
      View viewCloseAction = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseAction == null) {
        break missingId;
      }

      id = R.id.viewOpenPage;
      View viewOpenPage = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenPage == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new MaterialPermissionsSettingBottomSheetBinding((ConstraintLayout) rootView, viewDesc, viewDescGrey, viewCloseAction, viewOpenPage, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
