/*
 * Wraps the horizontal_tsd_hearder_item layout so callers reach its nine child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and constructs the binding
 * only once all of them are found, otherwise it throws a NullPointerException naming the first id
 * that failed.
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
import com.google.android.material.card.MaterialCardView;

public final class HorizontalTsdHearderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView inherent;

  @NonNull
  public final TextView price;

  /**
   * Set only by bind after its lookup succeeds, so a binding returned by bind holds a view here.
   */
  public final ImageView iconImage;

  /**
   * Private, so instances come only from bind, which has already resolved every view passed in.
   */
  private HorizontalTsdHearderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText, @NonNull TextView dateText, @NonNull MaterialCardView cardView, @NonNull TextView title, @NonNull ImageView cover, @NonNull TextView info, @NonNull TextView inherent, @NonNull TextView price, ImageView iconImage) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.dateText = dateText;
    this.cardView = cardView;
    this.title = title;
    this.cover = cover;
    this.info = info;
    this.inherent = inherent;
    this.price = price;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalTsdHearderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams from a
    // container, and the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalTsdHearderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the view is added explicitly below. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.horizontal_tsd_hearder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalTsdHearderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the view that was missing.
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.inherent;
      TextView inherent = ViewBindings.findChildViewById(rootView, id);
      if (inherent == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new HorizontalTsdHearderItemBinding((ConstraintLayout) rootView, dayText, dateText, cardView, title, cover, info, inherent, price, iconImage);
    }
    // Example: if dayText and dateText are found but cardView is not, id is R.id.cardView here and
    // the message ends with that id's full resource name. The lookups after the first miss never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
