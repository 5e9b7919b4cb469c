/*
 * Inflates build_travel_book_select_itinerary_fragment and binds five required views, among them a
 * RecyclerView and an action button, plus a nested ToolsBar holder for the included toolbar. Every
 * path, whether through inflate or a direct bind on an inflated view, goes through bind. bind
 * checks ids in declaration order and throws NullPointerException naming the first one missing.
 * The nested ToolsBar here has different children from the class of the same name in the other
 * travel-book binding, so the two types are not interchangeable. Instances only hold view
 * references and set up no listeners or state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class BuildTravelBookSelectItineraryFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView withMeTitle;

  @NonNull
  public final RecyclerView travelSchedules;

  @NonNull
  public final MaterialButton withMeActionButton;

  private BuildTravelBookSelectItineraryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBar toolsBar, @NonNull TextView titleContent, @NonNull TextView withMeTitle, @NonNull RecyclerView travelSchedules, @NonNull MaterialButton withMeActionButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.titleContent = titleContent;
    this.withMeTitle = withMeTitle;
    this.travelSchedules = travelSchedules;
    this.withMeActionButton = withMeActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildTravelBookSelectItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildTravelBookSelectItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.build_travel_book_select_itinerary_fragment, parent, false);
    // Attaching is done by hand after inflating with attachToRoot false, so bind sees the inflated
    // root, not the parent. A parent is therefore required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildTravelBookSelectItineraryFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If withMeTitle is missing, titleContent has already
    // passed and the thrown message names withMeTitle.
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // A missing child inside the toolbar throws here, before titleContent and the later ids are
      // checked, and the message names the inner id.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.titleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.withMeTitle;
      TextView withMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (withMeTitle == null) {
        break missingId;
      }

      id = R.id.travelSchedules;
      RecyclerView travelSchedules = ViewBindings.findChildViewById(rootView, id);
      if (travelSchedules == null) {
        break missingId;
      }

      id = R.id.withMeActionButton;
      MaterialButton withMeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (withMeActionButton == null) {
        break missingId;
      }

      // Reached only when all five lookups and the toolbar bind succeed; a break skips this return
      // and falls through to the throw.
      return new BuildTravelBookSelectItineraryFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, titleContent, withMeTitle, travelSchedules, withMeActionButton);
    }
    // Converts the numeric id into its package:id/name resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Holder for the toolbar subtree found under R.id.toolsBar; its root is that view, cast to
   * ConstraintLayout.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final ImageView rightButton;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    /**
     * A ConstraintLayout below the toolbar root, separate from rootView, because findChildViewById
     * does not match the root itself.
     */
    @NonNull
    public final ConstraintLayout toolbarLayout;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull MaterialButton leftButton, @NonNull ImageView rightButton, @NonNull TextView rightText, @NonNull TextView titleText, @NonNull ConstraintLayout toolbarLayout) {
      this.rootView = rootView;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.rightText = rightText;
      this.titleText = titleText;
      this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolsBar bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.leftButton;
        MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
        if (leftButton == null) {
          break missingId;
        }

        id = R.id.rightButton;
        ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
        if (rightButton == null) {
          break missingId;
        }

        id = R.id.rightText;
        TextView rightText = ViewBindings.findChildViewById(rootView, id);
        if (rightText == null) {
          break missingId;
        }

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.toolbarLayout;
        ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout == null) {
          break missingId;
        }

        return new ToolsBar((ConstraintLayout) rootView, leftButton, rightButton, rightText, titleText, toolbarLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
