/*
 * Gathers the children of the itinerary_introduction_fragment layout into typed final fields, so
 * callers look each view up once instead of on every use. A caller either calls inflate, which
 * inflates the layout and passes its root to bind, or calls bind on a root it already holds. bind
 * resolves nine child ids in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. A returned binding therefore has every field filled,
 * and getRoot hands back the ConstraintLayout that bind was given.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ItineraryIntroductionFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final View a;

  @NonNull
  public final View g;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * Private, so instances come only from bind, which checks every argument against null before
   * calling it.
   */
  private ItineraryIntroductionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull TextView titleText, @NonNull ConstraintLayout bannerLayout, @NonNull View a, @NonNull View g, @NonNull TextView tvTitle, @NonNull TextView tvIntroduction, @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton btnClose) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bannerLayout = bannerLayout;
    this.a = a;
    this.g = g;
    this.tvTitle = tvTitle;
    this.tvIntroduction = tvIntroduction;
    this.nestedScrollView = nestedScrollView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true LayoutInflater
    // returns parent instead, which bind could not use. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.itinerary_introduction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryIntroductionFragmentBinding bind(@NonNull View rootView) {
    // After a break out of the labelled block, this still holds the id that failed, and the error
    // message is built from it.
    int id;
    missingId: {
      id = R.id.scrollView;
      // findChildViewById searches rootView's descendants; null means no view in the tree carries
      // this id.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new ItineraryIntroductionFragmentBinding((ConstraintLayout) rootView, scrollView, titleText, bannerLayout, a, g, tvTitle, tvIntroduction, nestedScrollView, btnClose);
    }
    // Example: if scrollView and titleText are found but bannerLayout is not, id is
    // R.id.bannerLayout here, and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
