/*
 * Binds the my_info_edit_photo_item layout to its root ConstraintLayout and two ImageViews,
 * imagePhoto and imageEdit. inflate builds the views and passes the root to bind, which looks up
 * both ids in order and throws a NullPointerException naming the first one it does not find. The
 * private constructor makes bind the only way to get an instance.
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

public final class MyInfoEditPhotoItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageEdit;

  private MyInfoEditPhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePhoto, @NonNull ImageView imageEdit) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.imageEdit = imageEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoEditPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoEditPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root stays unattached unless attachToParent is true, and in that case parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.my_info_edit_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoEditPhotoItemBinding bind(@NonNull View rootView) {
    // id keeps the last attempted lookup: if imagePhoto is found but imageEdit is not, the message
    // names imageEdit.
    int id;
    missingId: {
      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      return new MyInfoEditPhotoItemBinding((ConstraintLayout) rootView, imagePhoto, imageEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
