/*
 * Binds the upload media item layout to typed fields for its image, remove icon, inner
 * ConstraintLayout and the view with id g_2. Both inflate overloads create the tree from
 * R.layout.upload_media_item and funnel into bind. bind resolves each child by id under the root
 * and builds the binding only when all four are present; otherwise it throws naming the first
 * missing id.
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

public final class UploadMediaItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView removeImageView;

  /**
   * A ConstraintLayout nested under the root and distinct from rootView, which getRoot returns
   * instead.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as a plain View, so callers get only base View methods on it without a cast.
   */
  @NonNull
  public final View g_2;

  private UploadMediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView removeImageView, @NonNull ConstraintLayout constraintLayout, @NonNull View g_2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.removeImageView = removeImageView;
    this.constraintLayout = constraintLayout;
    this.g_2 = g_2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if imageView and any later view are both missing, the error names
      // imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.removeImageView;
      ImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.g_2;
      View g_2 = ViewBindings.findChildViewById(rootView, id);
      if (g_2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the four found children are
      // passed in constructor order.
      return new UploadMediaItemBinding((ConstraintLayout) rootView, imageView, removeImageView, constraintLayout, g_2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
