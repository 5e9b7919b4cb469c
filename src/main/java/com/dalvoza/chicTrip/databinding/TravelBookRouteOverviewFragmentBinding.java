/*
 * Binds the travel_book_route_overview_fragment layout to typed fields, with the toolsBar subtree
 * wrapped in its own nested ToolsBar binding. inflate builds the tree and calls bind, which
 * resolves the children in order: the main layout, then toolsBar, then the map container, the list
 * and the button. The toolsBar view is handed straight to ToolsBar.bind, so its five children must
 * also be present before the outer lookups continue. Any missing view, in either level, ends
 * binding with a NullPointerException naming the id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TravelBookRouteOverviewFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a descendant layout and not the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds a nested binding rather than a view; its getRoot gives the toolsBar view itself.
   */
  @NonNull
  public final ToolsBar toolsBar;

  @NonNull
  public final FrameLayout mapFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton actionButton;

  private TravelBookRouteOverviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBar toolsBar, @NonNull FrameLayout mapFrameLayout, @NonNull RecyclerView recyclerView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.mapFrameLayout = mapFrameLayout;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookRouteOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookRouteOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view, so the root returned is the layout root; the parent
    // only supplies layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.travel_book_route_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookRouteOverviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, and the block's
    // outcome decides between returning a binding and throwing.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Fetched as a plain View, because it is only the root handed to ToolsBar.bind and not
      // stored itself.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Runs before mapFrameLayout is searched. A missing child inside toolsBar makes
      // ToolsBar.bind throw its own exception naming that inner id, so the outer lookups that
      // follow never run.
      ToolsBar binding_toolsBar = ToolsBar.bind(toolsBar);

      id = R.id.mapFrameLayout;
      FrameLayout mapFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Casting the root needs it to be a ConstraintLayout, and the cast only happens after every
      // outer and inner lookup has passed.
      return new TravelBookRouteOverviewFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, mapFrameLayout, recyclerView, actionButton);
    }
    // Example: if recyclerView is missing but toolsBar is complete, id holds R.id.recyclerView and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Nested binding for the toolsBar subtree. It has no inflate methods, so it is built only from
   * an existing view through bind, and that view must be a ConstraintLayout.
   */
  public static final class ToolsBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftImageView;

    @NonNull
    public final ImageView rightImageView;

    @NonNull
    public final TextView rightTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Looked up by id beneath the toolsBar root, so it is a descendant of that root and not the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout toolsBarLayout;

    private ToolsBar(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImageView, @NonNull ImageView rightImageView, @NonNull TextView rightTextView, @NonNull TextView titleTextView, @NonNull ConstraintLayout toolsBarLayout) {
      this.rootView = rootView;
      this.leftImageView = leftImageView;
      this.rightImageView = rightImageView;
      this.rightTextView = rightTextView;
      this.titleTextView = titleTextView;
      this.toolsBarLayout = toolsBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolsBar bind(@NonNull View rootView) {
      int id;
      // Searches run below the view passed in, not across the whole fragment layout. A miss breaks
      // out with id naming that view.
      missingId: {
        id = R.id.leftImageView;
        ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
        if (leftImageView == null) {
          break missingId;
        }

        id = R.id.rightImageView;
        ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
        if (rightImageView == null) {
          break missingId;
        }

        id = R.id.rightTextView;
        TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
        if (rightTextView == null) {
          break missingId;
        }

        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
          break missingId;
        }

        id = R.id.toolsBarLayout;
        ConstraintLayout toolsBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarLayout == null) {
          break missingId;
        }

        // The cast of the passed view is done last; a toolsBar view that is not a ConstraintLayout
        // fails here after all five children are found.
        return new ToolsBar((ConstraintLayout) rootView, leftImageView, rightImageView, rightTextView, titleTextView, toolsBarLayout);
      }
      // Example: if titleTextView is missing, the first three lookups pass and the message ends
      // with the full name of R.id.titleTextView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
