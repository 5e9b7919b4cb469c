/*
 * Binds the day_tab_layout_item layout, holding just its day text. inflate builds the tree and
 * calls bind, which finds the text by id, casts the root to ConstraintLayout and throws with the
 * id's resource name if the text is missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class DayTabLayoutItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  private DayTabLayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText) {
    this.rootView = rootView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; the returned root is
    // attached manually below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.day_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayTabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports R.id.dayText; the message would end in
    // id/dayText.
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a ConstraintLayout, even though
      // dayText was found.
      return new DayTabLayoutItemBinding((ConstraintLayout) rootView, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
