/*
 * Holds the ConstraintLayout root of recommend_popular_destinations_cell_view with four children:
 * cellLayout, imageFrame, imageView and nameText. The constructor is private, so both inflate
 * overloads end in bind. bind looks the children up in that order and builds the holder only when
 * all four exist.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

/** A popular-destination or tour cell of the old location picker's recommendations: its image in its frame and its name. */
public final class RecommendPopularDestinationsCellViewBinding implements DialogViewBinding {
  /**
   * The private root, exposed only through getRoot; cellLayout is a separate ConstraintLayout
   * found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cellLayout;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  private RecommendPopularDestinationsCellViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cellLayout, @NonNull FrameLayout imageFrame, @NonNull ImageView imageView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.imageFrame = imageFrame;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  /**
   * getRoot returns ConstraintLayout rather than View, so callers can use layout methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendPopularDestinationsCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendPopularDestinationsCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching, when asked, is done by
    // addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.recommend_popular_destinations_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPopularDestinationsCellViewBinding bind(@NonNull View rootView) {
    // Each lookup first sets id, so a break leaves id on the child that was absent. For example, a
    // layout lacking only nameText passes three lookups and reports R.id.nameText.
    int id;
    missingId: {
      id = R.id.cellLayout;
      // findChildViewById skips rootView itself, so cellLayout must be a descendant distinct from
      // the root.
      ConstraintLayout cellLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellLayout == null) {
        break missingId;
      }
      id = R.id.imageFrame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      return new RecommendPopularDestinationsCellViewBinding((ConstraintLayout) rootView, cellLayout, imageFrame, imageView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
