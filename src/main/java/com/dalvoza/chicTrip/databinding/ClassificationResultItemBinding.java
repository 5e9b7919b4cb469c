/*
 * Holds direct references to the three children of the classification_result_item layout: a name
 * TextView, an icon ImageView and headerCV, which is typed only as View. inflate builds the tree
 * and passes it to bind. bind looks up the children in order and constructs the binding only once
 * all three are found. The root must be a ConstraintLayout or the cast in bind fails.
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

public final class ClassificationResultItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classificationNameTV;

  @NonNull
  public final ImageView iconIV;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View headerCV;

  private ClassificationResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classificationNameTV, @NonNull ImageView iconIV, @NonNull View headerCV) {
    this.rootView = rootView;
    this.classificationNameTV = classificationNameTV;
    this.iconIV = iconIV;
    this.headerCV = headerCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.classification_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name, then icon, then header. If the icon is absent, the block is left with id
    // equal to R.id.iconIV and the header is never searched.
    missingId: {
      id = R.id.classificationNameTV;
      TextView classificationNameTV = ViewBindings.findChildViewById(rootView, id);
      if (classificationNameTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.headerCV;
      View headerCV = ViewBindings.findChildViewById(rootView, id);
      if (headerCV == null) {
        break missingId;
      }

      return new ClassificationResultItemBinding((ConstraintLayout) rootView, classificationNameTV, iconIV, headerCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix. getResourceName itself throws
    // Resources.NotFoundException if the id has no resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
