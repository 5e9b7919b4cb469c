/*
 * Binds the like_count_view layout and exposes an ImageView and a TextView found inside its root
 * ConstraintLayout. inflate creates the tree from the layout and hands the root to bind. bind
 * finds likeImage and then countText, and builds the binding only when both exist; otherwise it
 * throws with the resource name of the first missing view.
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

public final class LikeCountViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView countText;

  private LikeCountViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView likeImage, @NonNull TextView countText) {
    this.rootView = rootView;
    this.likeImage = likeImage;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root, then attaches it with addView only
   * when asked; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static LikeCountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if likeImage is found but countText is not, the break leaves id at R.id.countText and
   * the message ends with that id's resource name. If likeImage is missing, countText is never
   * looked up.
   */
  @NonNull
  public static LikeCountViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.likeImage;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new LikeCountViewBinding((ConstraintLayout) rootView, likeImage, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
