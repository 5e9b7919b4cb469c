/*
 * Binds the itinerary_overview_fragment layout, whose children include a header ImageView, a
 * MotionLayout, a ViewPager2, a SwipeRefreshLayout, a RecyclerView, two TextViews and a
 * FlexboxLayout. inflate builds the tree and passes the root to bind, which resolves all eight
 * children by id before construction. Three fields take names that differ from their ids:
 * itineraryNameTextView, publishTimeTextView and themeFlexboxLayout are read from
 * itineraryTitleTextView, itineraryTimeTextView and itineraryFlexbox. Any absent child ends bind
 * with an exception naming its id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItineraryOverviewFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView itineraryNameTextView;

  @NonNull
  public final TextView publishTimeTextView;

  @NonNull
  public final FlexboxLayout themeFlexboxLayout;

  /**
   * Fields are assigned in a different order from the parameters; the order has no effect because
   * each final field is set exactly once from its matching argument.
   */
  private ItineraryOverviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage, @NonNull MotionLayout motionLayout, @NonNull ViewPager2 viewPager, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView itineraryNameTextView, @NonNull TextView publishTimeTextView, @NonNull FlexboxLayout themeFlexboxLayout) {
    this.recyclerView = recyclerView;
    this.itineraryNameTextView = itineraryNameTextView;
    this.publishTimeTextView = publishTimeTextView;
    this.themeFlexboxLayout = themeFlexboxLayout;
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.motionLayout = motionLayout;
    this.viewPager = viewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.itinerary_overview_fragment, parent, false);
    // The flag only works with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryOverviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path, leaving id at the id that failed.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      // The search covers the whole subtree under rootView, so children nested inside other
      // containers are still found.
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id resolved here is itineraryTitleTextView, which ItineraryOverviewBaseInfoViewBinding
      // also uses; the search is confined to this root's subtree and returns the first match found
      // there.
      id = R.id.itineraryTitleTextView;
      TextView itineraryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryNameTextView == null) {
        break missingId;
      }

      id = R.id.itineraryTimeTextView;
      TextView publishTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTextView == null) {
        break missingId;
      }

      // Stored as themeFlexboxLayout although the layout id is itineraryFlexbox, so searching
      // layout files for the field name will not find this view.
      id = R.id.itineraryFlexbox;
      FlexboxLayout themeFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeFlexboxLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException
      // after all lookups succeeded.
      return new ItineraryOverviewFragmentBinding((ConstraintLayout) rootView, headerImage, motionLayout, viewPager, swipeRefreshLayout, recyclerView, itineraryNameTextView, publishTimeTextView, themeFlexboxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
