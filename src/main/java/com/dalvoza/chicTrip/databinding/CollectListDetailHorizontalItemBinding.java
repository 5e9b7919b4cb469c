/*
 * Binds one collect_list_detail_horizontal_item card, exposing its delete and check buttons,
 * image, title and place text. inflate creates the layout and then calls bind. bind requires all
 * five children, looked up in field order, and throws a NullPointerException naming the first one
 * absent.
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
import com.google.android.material.button.MaterialButton;

public final class CollectListDetailHorizontalItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton checkButton;

  /**
   * An ImageView must sit under R.id.image; a view of another class there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView placeText;

  private CollectListDetailHorizontalItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton deleteButton, @NonNull MaterialButton checkButton, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView placeText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.checkButton = checkButton;
    this.image = image;
    this.title = title;
    this.placeText = placeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListDetailHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListDetailHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The item is never attached by the inflater; with attachToParent true, addView attaches it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.collect_list_detail_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListDetailHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break carries the failing ID out of this block.
    missingId: {
      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.checkButton;
      MaterialButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.placeText;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      // The card root must be a ConstraintLayout, or this cast throws.
      return new CollectListDetailHorizontalItemBinding((ConstraintLayout) rootView, deleteButton, checkButton, image, title, placeText);
    }
    // Runs only after a break; the message uses the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
