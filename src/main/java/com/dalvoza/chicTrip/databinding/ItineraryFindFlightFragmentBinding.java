/*
 * Gives typed access to the views of the itinerary_find_flight_fragment layout. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by ID and stores it in
 * a final field. The toolbar child is wrapped in turn by the nested ToolBar class, whose bind
 * searches only inside that toolbar's subtree. If an ID is absent, bind stops at the first one
 * missing and throws a NullPointerException naming it, so a caller either gets every field filled
 * or no binding at all.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

/**
 * The root and four children go into final fields set once by the private constructor, so inflate
 * and bind are the only ways to get an instance.
 */
public final class ItineraryFindFlightFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate view from rootView, because bind's lookups search below the root and never
   * match the root itself.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * This holds the ToolBar wrapper, not the raw toolbar view; its parts are reached as
   * toolBar.leftImageView and so on.
   */
  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final RecyclerView itineraryFindFlightRecyclerView;

  @NonNull
  public final LinearLayout scrollToTopLinearLayout;

  private ItineraryFindFlightFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolBar toolBar, @NonNull RecyclerView itineraryFindFlightRecyclerView, @NonNull LinearLayout scrollToTopLinearLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolBar = toolBar;
    this.itineraryFindFlightRecyclerView = itineraryFindFlightRecyclerView;
    this.scrollToTopLinearLayout = scrollToTopLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryFindFlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryFindFlightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A given parent only supplies layout parameters, and attaching is done by hand below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.itinerary_find_flight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryFindFlightFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still holds the view that was
    // absent. For example, a layout without toolBar passes the first check, breaks at the second,
    // and the message ends with id/toolBar.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // The wrapper is built only after the toolbar view is found. A child missing inside the
      // toolbar is therefore reported by ToolBar.bind's exception, not by the one below.
      ToolBar toolBar = ToolBar.bind(toolBarView);

      id = R.id.itineraryFindFlightRecyclerView;
      RecyclerView itineraryFindFlightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryFindFlightRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollToTopLinearLayout;
      LinearLayout scrollToTopLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopLinearLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItineraryFindFlightFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, toolBar, itineraryFindFlightRecyclerView, scrollToTopLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The page's tool bar: a back image on the left, a right image, and a middle image and title. */
  public static final class ToolBar {
    @NonNull
    public final ConstraintLayout toolsBarView;

    @NonNull
    public final ImageView leftImageView;

    @NonNull
    public final ImageView rightImageView;

    @NonNull
    public final ImageView middleImageView;

    @NonNull
    public final TextView middleTextView;

    private ToolBar(@NonNull ConstraintLayout toolsBarView, @NonNull ImageView leftImageView, @NonNull ImageView rightImageView, @NonNull ImageView middleImageView, @NonNull TextView middleTextView) {
      this.toolsBarView = toolsBarView;
      this.leftImageView = leftImageView;
      this.rightImageView = rightImageView;
      this.middleImageView = middleImageView;
      this.middleTextView = middleTextView;
    }

    @NonNull
    public static ToolBar bind(@NonNull ConstraintLayout toolsBarView) {
      int id;
      missingId: {
        id = R.id.leftImageView;
        ImageView leftImageView = ViewBindings.findChildViewById(toolsBarView, id);
        if (leftImageView == null) {
          break missingId;
        }

        id = R.id.rightImageView;
        ImageView rightImageView = ViewBindings.findChildViewById(toolsBarView, id);
        if (rightImageView == null) {
          break missingId;
        }

        id = R.id.middleImageView;
        ImageView middleImageView = ViewBindings.findChildViewById(toolsBarView, id);
        if (middleImageView == null) {
          break missingId;
        }

        id = R.id.middleTextView;
        TextView middleTextView = ViewBindings.findChildViewById(toolsBarView, id);
        if (middleTextView == null) {
          break missingId;
        }

        return new ToolBar(toolsBarView, leftImageView, rightImageView, middleImageView, middleTextView);
      }
      String missingId = toolsBarView.getResources().getResourceName(id);
      // getResourceName is called on the toolbar's resources with the last ID tried, which gives a
      // readable name rather than the raw integer.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
