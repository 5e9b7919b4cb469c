/*
 * Binds the layout that shows a place's names, description, tags and score: a ConstraintLayout
 * root holding five TextViews, a MaterialButton and a FrameLayout. inflate always creates the
 * layout detached, adds it to the given parent only when attachToParent is true, and binds the new
 * root. bind finds the seven children in declaration order and builds the binding only when all
 * are present; the first missing ID stops the process with a NullPointerException carrying that
 * ID's resource name. A view with the right ID but the wrong class fails with ClassCastException
 * at its assignment instead.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class PoiInfoNameAndScoreViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstNameTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as MaterialButton, so the view with this ID in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MaterialButton translationButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView secondNameTextView;

  /**
   * Exposed as a FrameLayout; bind does not look up anything inside it.
   */
  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final TextView scoreTextView;

  private PoiInfoNameAndScoreViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstNameTextView, @NonNull TextView nameTextView, @NonNull MaterialButton translationButton, @NonNull TextView descriptionTextView, @NonNull TextView secondNameTextView, @NonNull FrameLayout tagContainer, @NonNull TextView scoreTextView) {
    this.rootView = rootView;
    this.firstNameTextView = firstNameTextView;
    this.nameTextView = nameTextView;
    this.translationButton = translationButton;
    this.descriptionTextView = descriptionTextView;
    this.secondNameTextView = secondNameTextView;
    this.tagContainer = tagContainer;
    this.scoreTextView = scoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoNameAndScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoNameAndScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here so that the inflater returns the layout's root, not the parent;
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.poi_info_name_and_score_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoNameAndScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order; if descriptionTextView, the fourth, is missing, the break leaves
    // id on that ID and the last three are never checked.
    missingId: {
      id = R.id.firstNameTextView;
      TextView firstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.translationButton;
      // The generic lookup is cast to MaterialButton on assignment, so a plain Button under this
      // ID would throw ClassCastException and not take the missing-ID path.
      MaterialButton translationButton = ViewBindings.findChildViewById(rootView, id);
      if (translationButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.secondNameTextView;
      TextView secondNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondNameTextView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      FrameLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // Five arguments are TextViews in a row, so their order has to match the constructor exactly
      // or views would land in the wrong fields without a compile error.
      return new PoiInfoNameAndScoreViewBinding((ConstraintLayout) rootView, firstNameTextView, nameTextView, translationButton, descriptionTextView, secondNameTextView, tagContainer, scoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
