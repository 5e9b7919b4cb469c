/*
 * Binds the small white dot button layout by holding its card, its dot icon and its red dot view.
 * inflate builds R.layout.small_white_dot_button_view and passes the root to bind, which finds the
 * three views by id. bind stops at the first missing view and throws with that view's resource
 * name, so a binding it returns always has all three fields set.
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
import com.google.android.material.card.MaterialCardView;

public final class SmallWhiteDotButtonViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageView smallWhiteDotIcon;

  @NonNull
  public final View newMessageRedDot;

  /**
   * Private; only bind creates instances, and only after all three lookups succeed.
   */
  private SmallWhiteDotButtonViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView materialCardView, @NonNull ImageView smallWhiteDotIcon, @NonNull View newMessageRedDot) {
    this.rootView = rootView;
    this.materialCardView = materialCardView;
    this.smallWhiteDotIcon = smallWhiteDotIcon;
    this.newMessageRedDot = newMessageRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallWhiteDotButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallWhiteDotButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent, if given, only sets layout params here; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.small_white_dot_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallWhiteDotButtonViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception names the first one missing. Lookups run in
    // field order, so if both the card and the icon are missing, only the card is reported.
    int id;
    missingId: {
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.smallWhiteDotIcon;
      ImageView smallWhiteDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallWhiteDotIcon == null) {
        break missingId;
      }

      id = R.id.newMessageRedDot;
      View newMessageRedDot = ViewBindings.findChildViewById(rootView, id);
      if (newMessageRedDot == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new SmallWhiteDotButtonViewBinding((ConstraintLayout) rootView, materialCardView, smallWhiteDotIcon, newMessageRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
