/*
 * Holds typed references to the views of the today_itinerary_sheet_fragment layout: an action
 * button, a back icon, a RecyclerView, a title and an inner ConstraintLayout. inflate creates the
 * view tree and hands it to bind. Only bind calls the private constructor, so an instance exists
 * only once all five children have been resolved.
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

public final class TodayItinerarySheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * A child found by id under the root, separate from rootView. bind requires it to exist, and it
   * also requires rootView itself to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  private TodayItinerarySheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull ImageView buttonBack, @NonNull RecyclerView recyclerView, @NonNull TextView textTitle, @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.button = button;
    this.buttonBack = buttonBack;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayItinerarySheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, so layout attributes on the root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayItinerarySheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_itinerary_sheet_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayItinerarySheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, with button and
    // buttonBack present but no recyclerView, id is R.id.recyclerView when control leaves the
    // block.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout. This can happen only after all five lookups succeed.
      return new TodayItinerarySheetFragmentBinding((ConstraintLayout) rootView, button, buttonBack, recyclerView, textTitle, mainConstraintLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
