/*
 * Binds the classification dialog layout. inflate builds
 * R.layout.itinerary_classification_dialog_fragment and bind pulls out an inner ConstraintLayout,
 * a tools bar and a RecyclerView. The tools bar is wrapped in a nested ToolsBarViewBinding, and
 * the holder exists only once every lookup has succeeded.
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

public final class ItineraryClassificationDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ItineraryClassificationDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryClassificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryClassificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_classification_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryClassificationDialogFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the exception below names the first view that could
    // not be found.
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
      // The tools bar is bound before recyclerView is looked up. Anything thrown inside
      // ToolsBarViewBinding.bind therefore surfaces before a missing recyclerView could be
      // reported.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItineraryClassificationDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, recyclerView);
    }
    // For example, if recyclerView is absent, id holds R.id.recyclerView and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
