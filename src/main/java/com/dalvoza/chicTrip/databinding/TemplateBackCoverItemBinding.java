/*
 * Binds the template back cover item layout, which holds several TextViews and ImageViews plus an
 * inner ConstraintLayout. inflate builds R.layout.template_back_cover_item, and bind looks up
 * eight ids, throwing with the name of the first one missing. Ten public view fields come from
 * those eight lookups because two pairs of fields share a view, so writing through either field of
 * a pair changes the same widget.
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

public final class TemplateBackCoverItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRightBottomCorner;

  @NonNull
  public final TextView urlText;

  /**
   * bind sets this to the same view as accountImageView, the one found under R.id.avatarImage.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * bind sets this to the same view as contactText, the one found under R.id.nameText.
   */
  @NonNull
  public final TextView coverText;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final ImageView accountImageView;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Inner ConstraintLayout found under R.id.layout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  private TemplateBackCoverItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRightBottomCorner, @NonNull TextView urlText, @NonNull ImageView coverImage, @NonNull TextView coverText, @NonNull ImageView ivPhoto, @NonNull TextView tvTitle, @NonNull TextView contactText, @NonNull ImageView accountImageView, @NonNull ImageView qrCodeImage, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.tvRightBottomCorner = tvRightBottomCorner;
    this.urlText = urlText;
    this.coverImage = coverImage;
    this.coverText = coverText;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
    this.contactText = contactText;
    this.accountImageView = accountImageView;
    this.qrCodeImage = qrCodeImage;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBackCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBackCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params; the addView below attaches and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.template_back_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBackCoverItemBinding bind(@NonNull View rootView) {
    // The id in progress, reported if the block is left early; for example, a missing urlText
    // leaves R.id.urlText here.
    int id;
    missingId: {
      id = R.id.tvRightBottomCorner;
      TextView tvRightBottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottomCorner == null) {
        break missingId;
      }

      id = R.id.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // the member's name and photo are the views the holder listens to (coverText, coverImage), under the ids its
      // onClick reads
      id = R.id.nameText;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      // The view found under R.id.avatarImage; this one result fills both coverImage and
      // accountImageView.
      id = R.id.avatarImage;
      ImageView accountImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. contactText and accountImageView are each passed
      // twice, so coverImage == accountImageView and coverText == contactText for every binding.
      return new TemplateBackCoverItemBinding((ConstraintLayout) rootView, tvRightBottomCorner, urlText, accountImageView, contactText, ivPhoto, tvTitle, contactText, accountImageView, qrCodeImage, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
