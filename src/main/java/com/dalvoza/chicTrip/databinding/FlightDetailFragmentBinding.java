/*
 * Binds flight_detail_fragment but splits its views into two groups: the root and
 * mainConstraintLayout pass through the constructor into final fields, while five more views are
 * stored in public mutable fields that bind sets after construction. One of them, toolsBar, is a
 * nested binding built by ToolsBarViewBinding.bind from the view with id toolsBar. All six lookups
 * must succeed before any instance is created, so bind never returns a partly filled object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class FlightDetailFragmentBinding implements DialogViewBinding {
  public android.view.View noteView;
  public ToolsBarViewBinding toolsBar;
  public androidx.recyclerview.widget.RecyclerView recyclerView;
  public androidx.constraintlayout.widget.ConstraintLayout agentsLayout;
  public com.google.android.material.textview.MaterialTextView priceText;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  private FlightDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noteView;
      android.view.View noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }
      id = R.id.toolsBar;
      // The toolsBar id is looked up as a plain View first, so the missing-id message can name it
      // before the nested binding is built from that subtree.
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      ToolsBarViewBinding toolsBar = ToolsBarViewBinding.bind(toolsBarView);
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.agentsLayout;
      androidx.constraintlayout.widget.ConstraintLayout agentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentsLayout == null) {
        break missingId;
      }
      id = R.id.priceText;
      com.google.android.material.textview.MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      // The constructor takes only the two final views; the remaining five are copied onto the new
      // object before it is returned.
      FlightDetailFragmentBinding binding_ = new FlightDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout);
      binding_.noteView = noteView;
      binding_.toolsBar = toolsBar;
      binding_.recyclerView = recyclerView;
      binding_.agentsLayout = agentsLayout;
      binding_.priceText = priceText;
      return binding_;
    }
    // If noteView is absent, id is R.id.noteView here, its name goes into the message, and the
    // lookups from toolsBar onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
