/*
 * Connects the explore_tour_tour_guide_options_fragment layout to typed fields. These are the
 * confirm and skip buttons, a close icon, a description text, and two tour-guide option item
 * views. inflate builds the tree without letting the inflater attach it, optionally adds it to the
 * parent, and passes the root to bind. bind looks each child up by ID in a fixed order and builds
 * the instance only when all six exist. Otherwise it reports the first absent ID in a
 * NullPointerException.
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
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreTourTourGuideOptionsFragment.ViewGroup.TourGuideOptionItemView;
import com.google.android.material.button.MaterialButton;

public final class ExploreTourTourGuideOptionsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TourGuideOptionItemView twoOptionsView;

  @NonNull
  public final TourGuideOptionItemView oneOptionsView;

  /**
   * Both option views share the TourGuideOptionItemView type. Swapping the twoOptionsView and
   * oneOptionsView arguments would still compile, so bind's argument order is the only thing
   * pairing each with its ID.
   */
  private ExploreTourTourGuideOptionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton confirmButton, @NonNull ImageView closeImageView, @NonNull MaterialButton skipButton, @NonNull TextView descTextView, @NonNull TourGuideOptionItemView twoOptionsView, @NonNull TourGuideOptionItemView oneOptionsView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImageView = closeImageView;
    this.skipButton = skipButton;
    this.descTextView = descTextView;
    this.twoOptionsView = twoOptionsView;
    this.oneOptionsView = oneOptionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreTourTourGuideOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreTourTourGuideOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container without adding it; addView
    // then attaches only on request. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.explore_tour_tour_guide_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreTourTourGuideOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the ID before the lookup, so breaking out leaves id set to the first
    // missing view. For example, if confirmButton, closeImageView and skipButton resolve but
    // descTextView does not, the message names descTextView.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // The two option views are separate children with their own IDs, looked up twoOptionsView
      // first, then oneOptionsView.
      id = R.id.twoOptionsView;
      TourGuideOptionItemView twoOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (twoOptionsView == null) {
        break missingId;
      }

      id = R.id.oneOptionsView;
      TourGuideOptionItemView oneOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (oneOptionsView == null) {
        break missingId;
      }

      return new ExploreTourTourGuideOptionsFragmentBinding((ConstraintLayout) rootView, confirmButton, closeImageView, skipButton, descTextView, twoOptionsView, oneOptionsView);
    }
    // getResourceName turns the integer ID into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
