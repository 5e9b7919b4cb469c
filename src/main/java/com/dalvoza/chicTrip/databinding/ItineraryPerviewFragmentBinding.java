/*
 * Binds the itinerary_perview_fragment layout: an inner ConstraintLayout, three MaterialButtons, a
 * RecyclerView, a plain View named contentLayout, and a tools bar that is wrapped in its own
 * ToolsBarViewBinding. inflate builds the tree and passes the root to bind, which resolves
 * children in declaration order and builds the nested binding as soon as the tools bar view is
 * found. Any absent child ends bind with an exception naming its id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ItineraryPerviewFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found inside the tree, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialButton enlargeButton;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final RecyclerView previewRecyclerView;

  /**
   * Holds the nested binding built from the view found under the toolsBar id, not the raw view.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final View contentLayout;

  private ItineraryPerviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull MaterialButton copyButton, @NonNull MaterialButton enlargeButton, @NonNull MaterialButton joinButton, @NonNull RecyclerView previewRecyclerView, @NonNull ToolsBarViewBinding toolsBar, @NonNull View contentLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.copyButton = copyButton;
    this.enlargeButton = enlargeButton;
    this.joinButton = joinButton;
    this.previewRecyclerView = previewRecyclerView;
    this.toolsBar = toolsBar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryPerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryPerviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached here, so the value returned is this layout's root for bind to search.
    View root = inflater.inflate(R.layout.itinerary_perview_fragment, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryPerviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id still holding the failing id.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.enlargeButton;
      MaterialButton enlargeButton = ViewBindings.findChildViewById(rootView, id);
      if (enlargeButton == null) {
        break missingId;
      }

      id = R.id.joinButton;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.previewRecyclerView;
      RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Looked up as a plain View and handed to ToolsBarViewBinding.bind on the next step.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The nested bind runs before contentLayout is looked up, so an exception from it leaves
      // this method before that lookup and before this method's own error path.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; toolsBar receives the nested binding, not the
      // view.
      return new ItineraryPerviewFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, copyButton, enlargeButton, joinButton, previewRecyclerView, binding_toolsBar, contentLayout);
    }
    // Names the id that failed, taken from the last value assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
