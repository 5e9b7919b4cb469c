/*
 * Binds the preview options layout: a link text, an article URL field, and a permission section
 * with its own layout, text, icon and directions text. bind looks up all six children by id under
 * the given root and builds the instance only if every one exists. inflate first creates the
 * layout and then delegates to bind. A missing child produces a NullPointerException whose message
 * carries that child's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ProfileMaterialPreviewOptionsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final EditText etArticleUrl;

  /**
   * This layout and the three permission views below it are each searched for from the root, so
   * bind does not check that they are nested inside this layout.
   */
  @NonNull
  public final ConstraintLayout layoutPermission;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final ImageView ivPermissionIcon;

  @NonNull
  public final TextView tvPermissionDirections;

  /**
   * Only bind constructs instances, so none of the six view fields can be null.
   */
  private ProfileMaterialPreviewOptionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLink, @NonNull EditText etArticleUrl, @NonNull ConstraintLayout layoutPermission, @NonNull TextView tvPermission, @NonNull ImageView ivPermissionIcon, @NonNull TextView tvPermissionDirections) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.etArticleUrl = etArticleUrl;
    this.layoutPermission = layoutPermission;
    this.tvPermission = tvPermission;
    this.ivPermissionIcon = ivPermissionIcon;
    this.tvPermissionDirections = tvPermissionDirections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMaterialPreviewOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMaterialPreviewOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root. It is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_material_preview_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMaterialPreviewOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The URL field is cast to EditText on assignment. A view of another class under this id
      // throws ClassCastException instead of the missing-view exception.
      id = R.id.etArticleUrl;
      EditText etArticleUrl = ViewBindings.findChildViewById(rootView, id);
      if (etArticleUrl == null) {
        break missingId;
      }

      id = R.id.layoutPermission;
      ConstraintLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.ivPermissionIcon;
      ImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      id = R.id.tvPermissionDirections;
      TextView tvPermissionDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDirections == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ProfileMaterialPreviewOptionsFragmentBinding((ConstraintLayout) rootView, tvLink, etArticleUrl, layoutPermission, tvPermission, ivPermissionIcon, tvPermissionDirections);
    }
    // Example: if only tvPermissionDirections is missing, the five earlier lookups succeed, id
    // ends as R.id.tvPermissionDirections, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
