/*
 * Binds the expert_itinerary_overview_forum_idea_item layout to an EditText and a nested
 * ConstraintLayout under a ConstraintLayout root. inflate creates the views and defers to bind,
 * which finds ideaInput then clickArea and builds the binding only if both exist, else throws
 * NullPointerException naming the absent one.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ExpertItineraryOverviewForumIdeaItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ideaInput;

  /**
   * A ConstraintLayout of its own, separate from the root; findChildViewById searches only below
   * the root, so the root cannot fill this field.
   */
  @NonNull
  public final ConstraintLayout clickArea;

  private ExpertItineraryOverviewForumIdeaItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ideaInput, @NonNull ConstraintLayout clickArea) {
    this.rootView = rootView;
    this.ideaInput = ideaInput;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItineraryOverviewForumIdeaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItineraryOverviewForumIdeaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach false returns the inflated root for bind, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.expert_itinerary_overview_forum_idea_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItineraryOverviewForumIdeaItemBinding bind(@NonNull View rootView) {
    int id;
    // If ideaInput is missing, clickArea is never searched and the message names ideaInput.
    missingId: {
      id = R.id.ideaInput;
      EditText ideaInput = ViewBindings.findChildViewById(rootView, id);
      if (ideaInput == null) {
        break missingId;
      }

      id = R.id.clickArea;
      ConstraintLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else ClassCastException.
      return new ExpertItineraryOverviewForumIdeaItemBinding((ConstraintLayout) rootView, ideaInput, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
