/*
 * Binds the views of the experts_itinerary_fragment layout to typed, final fields so callers can
 * reach them without repeated ID lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up seventeen child views by ID in a fixed order, then either hands them
 * all to the private constructor or throws on the first one it cannot find. Every field is final,
 * so a binding object stays tied to the single view tree it was built from.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ExpertsItineraryFragmentBinding implements DialogViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; it is the view bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView smallItineraryRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView mapCardView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final MaterialButton locationButton;

  @NonNull
  public final MaterialButton mapActionButton;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final FragmentContainerView mapFragmentContainerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every parameter.
   * The assignment order below differs from the parameter order, which is harmless because each is
   * an independent final-field store.
   */
  private ExpertsItineraryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView smallItineraryRecyclerView, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull MaterialCardView mapCardView, @NonNull ImageView backImageView, @NonNull ImageView shareImageView, @NonNull MaterialButton locationButton, @NonNull MaterialButton mapActionButton, @NonNull ImageView mapImageView, @NonNull TextView infoTextView, @NonNull ImageView likeImageView, @NonNull MaterialButton copyButton, @NonNull FragmentContainerView mapFragmentContainerView, @NonNull ImageView coverImage, @NonNull TextView title) {
    this.likeImageView = likeImageView;
    this.copyButton = copyButton;
    this.mapFragmentContainerView = mapFragmentContainerView;
    this.coverImage = coverImage;
    this.title = title;
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.smallItineraryRecyclerView = smallItineraryRecyclerView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.mapCardView = mapCardView;
    this.backImageView = backImageView;
    this.shareImageView = shareImageView;
    this.locationButton = locationButton;
    this.mapActionButton = mapActionButton;
    this.mapImageView = mapImageView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the caller must attach getRoot itself.
   */
  @NonNull
  public static ExpertsItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ExpertsItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while passing false lets the inflater build matching layout parameters without
    // attaching, so the returned view is the layout's own root, which is what bind must receive;
    // attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.experts_itinerary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and constructs the binding only if all are
   * found; rootView must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ExpertsItineraryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block past its closing return, so the code after the block runs only
    // when a view is missing, with id still holding that view's ID.
    missingId: {
      id = R.id.mainConstraintLayout;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches; a match of a different class fails the implicit cast with
      // ClassCastException rather than returning null.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smallItineraryRecyclerView;
      RecyclerView smallItineraryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smallItineraryRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mapCardView;
      MaterialCardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.locationButton;
      MaterialButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.mapActionButton;
      MaterialButton mapActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mapActionButton == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The likeImageView field is filled from the view whose ID is favoriteImageView, so that is
      // the ID to look for in the layout.
      id = R.id.favoriteImageView;
      ImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainerView;
      FragmentContainerView mapFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExpertsItineraryFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, swipeRefreshLayout, smallItineraryRecyclerView, viewPager, tabLayout, mapCardView, backImageView, shareImageView, locationButton, mapActionButton, mapImageView, infoTextView, likeImageView, copyButton, mapFragmentContainerView, coverImage, title);
    }
    // getResourceName turns the failed ID into a package:id/name string, so a missing title ends
    // the message with id/title; if several views are missing, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
