/*
 * Binds expert_collect_list_bottom_options_bar_view to three children: a plain View btSkipDetail,
 * an ImageView and a MaterialButton. Instances come through inflate or bind. bind finds the three
 * IDs in order and throws a NullPointerException naming the first absent one, so a returned
 * binding always has every field set.
 */
package com.dalvoza.chicTrip.databinding;

import com.google.android.material.button.MaterialButton;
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

public final class ExpertCollectListBottomOptionsBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any class the layout uses under this ID is accepted, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View btSkipDetail;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final MaterialButton collectButton;

  /**
   * Private; bind, the only caller, passes views already checked for null.
   */
  private ExpertCollectListBottomOptionsBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull View btSkipDetail, @NonNull ImageView ivUserPhoto, @NonNull MaterialButton collectButton) {
    this.rootView = rootView;
    this.btSkipDetail = btSkipDetail;
    this.ivUserPhoto = ivUserPhoto;
    this.collectButton = collectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertCollectListBottomOptionsBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertCollectListBottomOptionsBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.expert_collect_list_bottom_options_bar_view, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertCollectListBottomOptionsBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btSkipDetail and ivUserPhoto are found but collectButton is not, control breaks
    // out with id = R.id.collectButton.
    missingId: {
      id = R.id.btSkipDetail;
      View btSkipDetail = ViewBindings.findChildViewById(rootView, id);
      if (btSkipDetail == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.collectButton;
      // The MaterialButton type comes from the assignment; a view of another class under this ID
      // throws ClassCastException instead of taking the missing-view path.
      MaterialButton collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      return new ExpertCollectListBottomOptionsBarViewBinding((ConstraintLayout) rootView, btSkipDetail, ivUserPhoto, collectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
