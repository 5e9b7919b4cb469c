/*
 * Holds typed references to the views of the small itinerary item layout, so callers need no
 * findViewById calls. inflate builds the view tree from R.layout.small_itinerary_item and passes
 * its root to bind. bind looks up eleven required child views by id and stops at the first one it
 * cannot find, throwing with that view's resource name. Every field is final and set once, so each
 * newly inflated tree needs its own binding.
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
import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;
import viewbinding.DialogViewBinding;

public final class SmallItineraryItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView expandCard;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final View vTimeLine;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView trafficTypeText;

  @NonNull
  public final ImageView trafficIcon;

  @NonNull
  public final View topLineView;

  /**
   * Private, so instances come only from bind, which passes an argument here only after finding
   * it.
   */
  private SmallItineraryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView expandCard, @NonNull ConstraintLayout expandLayout, @NonNull MaterialCardView cvItem, @NonNull View vTimeLine, @NonNull TextView numberText, @NonNull ImageView markerImage, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView trafficTypeText, @NonNull ImageView trafficIcon, @NonNull View topLineView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.expandCard = expandCard;
    this.expandLayout = expandLayout;
    this.cvItem = cvItem;
    this.vTimeLine = vTimeLine;
    this.numberText = numberText;
    this.markerImage = markerImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.trafficTypeText = trafficTypeText;
    this.trafficIcon = trafficIcon;
    this.topLineView = topLineView;
  }

  /**
   * Returns the view to give to a parent or to setContentView; callers attach this root, not one
   * of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallItineraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params here. The explicit addView below does the attaching, and bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.small_itinerary_item, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** rootLayout is the layout's root view itself; the other views are found inside it. */
  @NonNull
  public static SmallItineraryItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, if expandCard is found but expandLayout is not, id is still R.id.expandLayout when
    // control leaves the block.
    int id;
    // Labeled block: any break skips the constructor and falls through to the exception below;
    // only a full run of lookups reaches the return.
    missingId: {
      id = R.id.expandCard;
      // The search runs below the root, so the root itself never matches one of these ids.
      MaterialCardView expandCard = ViewBindings.findChildViewById(rootView, id);
      if (expandCard == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.vTimeLine;
      View vTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLine == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.trafficTypeText;
      TextView trafficTypeText = ViewBindings.findChildViewById(rootView, id);
      if (trafficTypeText == null) {
        break missingId;
      }

      id = R.id.trafficIcon;
      ImageView trafficIcon = ViewBindings.findChildViewById(rootView, id);
      if (trafficIcon == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a ConstraintLayout;
      // rootView and rootLayout both receive this same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new SmallItineraryItemBinding((ConstraintLayout) rootView, rootLayout, expandCard, expandLayout, cvItem, vTimeLine, numberText, markerImage, nameText, timeText, trafficTypeText, trafficIcon, topLineView);
    }
    // Turns the numeric id into its resource name, so the message shows the package, type and
    // entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
