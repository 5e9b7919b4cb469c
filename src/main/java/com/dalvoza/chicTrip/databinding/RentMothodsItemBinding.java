/*
 * Binds the rent_mothods_item layout. bind finds the background ImageView, the title TextView and
 * the rentMethodos LinearLayout under a ConstraintLayout root, in that order, and stores them in
 * public final fields. The inflate overloads only parse the layout and defer to bind, so an
 * already inflated view can be bound by calling bind directly.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RentMothodsItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView title;

  /**
   * Typed as LinearLayout. If the view carrying this id is some other class, the assignment in
   * bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final LinearLayout rentMethodos;

  private RentMothodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull TextView title, @NonNull LinearLayout rentMethodos) {
    this.rootView = rootView;
    this.background = background;
    this.title = title;
    this.rentMethodos = rentMethodos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentMothodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentMothodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_mothods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any of the three ids fails at inflation
    // time with a NullPointerException naming the first absent id.
    return bind(root);
  }

  @NonNull
  public static RentMothodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rentMethodos;
      LinearLayout rentMethodos = ViewBindings.findChildViewById(rootView, id);
      if (rentMethodos == null) {
        break missingId;
      }

      return new RentMothodsItemBinding((ConstraintLayout) rootView, background, title, rentMethodos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
