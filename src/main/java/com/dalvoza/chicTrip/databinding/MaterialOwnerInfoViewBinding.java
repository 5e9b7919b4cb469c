/*
 * Binds the material_owner_info_view layout, which is inflated into a container the caller
 * supplies rather than returned as a separate root. inflate attaches the content to parent and
 * passes parent to bind. bind finds ten children by id and stores them with parent as root; the
 * first id not found aborts with a NullPointerException naming it.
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
import com.google.android.material.card.MaterialCardView;

public final class MaterialOwnerInfoViewBinding implements DialogViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent, so getRoot returns a
   * view this holder did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout ownerInfoLayout;

  @NonNull
  public final ConstraintLayout likeLayout;

  /**
   * A separate view from ownerImage below; each is found by its own id.
   */
  @NonNull
  public final ImageView ownerImageView;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView ownerImage;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final MaterialCardView cvTopBgLike;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivLike;

  private MaterialOwnerInfoViewBinding(@NonNull View rootView, @NonNull ConstraintLayout ownerInfoLayout, @NonNull ConstraintLayout likeLayout, @NonNull ImageView ownerImageView, @NonNull TextView tvLikeCount, @NonNull ImageView ownerImage, @NonNull TextView tvOwnerName, @NonNull TextView tvUploadTime, @NonNull MaterialCardView cvTopBgLike, @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivLike) {
    this.rootView = rootView;
    this.ownerInfoLayout = ownerInfoLayout;
    this.likeLayout = likeLayout;
    this.ownerImageView = ownerImageView;
    this.tvLikeCount = tvLikeCount;
    this.ownerImage = ownerImage;
    this.tvOwnerName = tvOwnerName;
    this.tvUploadTime = tvUploadTime;
    this.cvTopBgLike = cvTopBgLike;
    this.contentLayout = contentLayout;
    this.ivLike = ivLike;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the content is attached to it during inflation; there is no
   * detached form.
   */
  @NonNull
  public static MaterialOwnerInfoViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so its return value is not needed
    // and is dropped.
    inflater.inflate(R.layout.material_owner_info_view, parent);
    // Lookups run over all of parent's children, so views already in parent that share one of
    // these ids can be found in place of the new ones.
    return bind(parent);
  }

  @NonNull
  public static MaterialOwnerInfoViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if cvTopBgLike is absent, the first seven lookups
    // succeed, id stays R.id.cvTopBgLike, and contentLayout and ivLike are never looked up.
    int id;
    missingId: {
      id = R.id.ownerInfoLayout;
      ConstraintLayout ownerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerInfoLayout == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ownerImageView;
      ImageView ownerImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerImageView == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.ownerImage;
      ImageView ownerImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerImage == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvUploadTime;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      id = R.id.cvTopBgLike;
      MaterialCardView cvTopBgLike = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBgLike == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View is accepted as the root here.
      return new MaterialOwnerInfoViewBinding(rootView, ownerInfoLayout, likeLayout, ownerImageView, tvLikeCount, ownerImage, tvOwnerName, tvUploadTime, cvTopBgLike, contentLayout, ivLike);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
