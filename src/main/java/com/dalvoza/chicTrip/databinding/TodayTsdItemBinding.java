/*
 * Binds the today_tsd_item layout, exposing two text views, an image and a divider typed as plain
 * View. Every instance comes from bind, reached directly or through inflate. bind resolves the
 * four children under the root in a fixed order and throws naming the first one that is missing.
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

public final class TodayTsdItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView tsdNameText;

  @NonNull
  public final ImageView selectImage;

  /**
   * Typed as View, so any view class under this id satisfies the lookup. The other fields'
   * declared types are checked by a cast when they are assigned in bind.
   */
  @NonNull
  public final View materialDivider;

  private TodayTsdItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderText, @NonNull TextView tsdNameText, @NonNull ImageView selectImage, @NonNull View materialDivider) {
    this.rootView = rootView;
    this.orderText = orderText;
    this.tsdNameText = tsdNameText;
    this.selectImage = selectImage;
    this.materialDivider = materialDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayTsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayTsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent without adding it. Attachment, if requested, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.today_tsd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayTsdItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the id of the failed
    // lookup.
    int id;
    missingId: {
      id = R.id.orderText;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tsdNameText;
      TextView tsdNameText = ViewBindings.findChildViewById(rootView, id);
      if (tsdNameText == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      View materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      return new TodayTsdItemBinding((ConstraintLayout) rootView, orderText, tsdNameText, selectImage, materialDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
