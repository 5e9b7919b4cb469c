/*
 * Binds the preview_materials_app_bar_view layout, which is inflated straight into a
 * caller-supplied parent rather than as a standalone tree. inflate adds the layout's views to
 * parent and then binds against parent itself, so the binding's root is that parent. bind then
 * looks up a TextView and two ImageViews by id below it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PreviewMaterialsAppBarViewBinding implements DialogViewBinding {
  /**
   * Typed as plain View rather than ConstraintLayout, because the root is whatever view bind
   * receives and no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final ImageView backImageView;

  private PreviewMaterialsAppBarViewBinding(@NonNull View rootView, @NonNull TextView textView, @NonNull ImageView moreImageView, @NonNull ImageView backImageView) {
    this.rootView = rootView;
    this.textView = textView;
    this.moreImageView = moreImageView;
    this.backImageView = backImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewMaterialsAppBarViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check throws with the message
    // parent before inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so no
    // separate addView follows.
    inflater.inflate(R.layout.preview_materials_app_bar_view, parent);
    // Binds against parent rather than the value inflate returns, so getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static PreviewMaterialsAppBarViewBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the failure path can name it.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // rootView is passed through uncast, so bind accepts any view whose subtree holds the three
      // ids.
      return new PreviewMaterialsAppBarViewBinding(rootView, textView, moreImageView, backImageView);
    }
    // Reached only after a break. It names the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
