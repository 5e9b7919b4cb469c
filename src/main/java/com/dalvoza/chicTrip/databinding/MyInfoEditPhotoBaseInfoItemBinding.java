/*
 * Binds the my_info_edit_photo_base_info_item layout, whose root ConstraintLayout holds ten
 * required child views: TextViews, two dividers and an ImageView. inflate creates the view tree
 * and passes its root to bind, which is the only route to an instance. bind looks up each id
 * beneath the root in declaration order and throws a NullPointerException naming the first id it
 * does not find. All fields are assigned once in the private constructor and never change.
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

public final class MyInfoEditPhotoBaseInfoItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView introductionTxt;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View divider;

  /**
   * Held as a TextView, so the layout element with this id must be a TextView or a subclass; an
   * ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView imageNextPageName;

  @NonNull
  public final TextView textIntroduction;

  @NonNull
  public final View dividerIntroduction;

  /**
   * Unlike the other two imageNextPage fields, this one is an ImageView, so its layout element
   * must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView imageNextPageIntroduction;

  @NonNull
  public final TextView textBaseInfo;

  /**
   * Also held as a TextView, with the same type rule as imageNextPageName.
   */
  @NonNull
  public final TextView imageNextPageBaseInfo;

  private MyInfoEditPhotoBaseInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTxt, @NonNull TextView introductionTxt, @NonNull TextView textName, @NonNull View divider, @NonNull TextView imageNextPageName, @NonNull TextView textIntroduction, @NonNull View dividerIntroduction, @NonNull ImageView imageNextPageIntroduction, @NonNull TextView textBaseInfo, @NonNull TextView imageNextPageBaseInfo) {
    this.rootView = rootView;
    this.nameTxt = nameTxt;
    this.introductionTxt = introductionTxt;
    this.textName = textName;
    this.divider = divider;
    this.imageNextPageName = imageNextPageName;
    this.textIntroduction = textIntroduction;
    this.dividerIntroduction = dividerIntroduction;
    this.imageNextPageIntroduction = imageNextPageIntroduction;
    this.textBaseInfo = textBaseInfo;
    this.imageNextPageBaseInfo = imageNextPageBaseInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoEditPhotoBaseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoEditPhotoBaseInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. With attachToParent
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.my_info_edit_photo_base_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoEditPhotoBaseInfoItemBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running. If textIntroduction is missing after five earlier lookups
    // succeed, the break leaves id at R.id.textIntroduction for the message.
    int id;
    missingId: {
      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.introductionTxt;
      TextView introductionTxt = ViewBindings.findChildViewById(rootView, id);
      if (introductionTxt == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // divider and dividerIntroduction are plain Views, so any widget class satisfies these two
      // lookups.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageNextPageName;
      TextView imageNextPageName = ViewBindings.findChildViewById(rootView, id);
      if (imageNextPageName == null) {
        break missingId;
      }

      id = R.id.textIntroduction;
      TextView textIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (textIntroduction == null) {
        break missingId;
      }

      id = R.id.dividerIntroduction;
      View dividerIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (dividerIntroduction == null) {
        break missingId;
      }

      id = R.id.imageNextPageIntroduction;
      ImageView imageNextPageIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (imageNextPageIntroduction == null) {
        break missingId;
      }

      id = R.id.textBaseInfo;
      TextView textBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBaseInfo == null) {
        break missingId;
      }

      id = R.id.imageNextPageBaseInfo;
      TextView imageNextPageBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageNextPageBaseInfo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new MyInfoEditPhotoBaseInfoItemBinding((ConstraintLayout) rootView, nameTxt, introductionTxt, textName, divider, imageNextPageName, textIntroduction, dividerIntroduction, imageNextPageIntroduction, textBaseInfo, imageNextPageBaseInfo);
    }
    // getResourceName returns the id in package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/textIntroduction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
