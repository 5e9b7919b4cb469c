/*
 * Binds collect_list_detail_fragment, which holds a map container, a sheet card, vertical and
 * horizontal recycler views, a swipe refresh layout, an overview text and twelve MaterialButtons.
 * inflate builds the layout without attaching it and then calls bind. bind finds the nineteen
 * children one by one in a fixed order and passes them all to the private constructor. The object
 * exists only when every lookup succeeds; otherwise a NullPointerException names the first missing
 * ID. All fields are final, so one instance stays tied to the view tree it was bound to.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CollectListDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID; callers needing a specific
   * container type must cast it.
   */
  @NonNull
  public final View mapContainerView;

  /**
   * A MaterialCardView is required under sheetCardView; another view class under that ID fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  /**
   * swipeRefreshLayout and the two recycler views are separate lookups, so bind fails if any one
   * of them is missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView overviewTextView;

  @NonNull
  public final MaterialButton sheetToggleButton;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialButton selectAllButton;

  @NonNull
  public final MaterialButton locationButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton copyButton;

  /**
   * Only bind calls this private constructor, so every argument has already passed a non-null
   * lookup.
   */
  private CollectListDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView verticalRecyclerView, @NonNull View mapContainerView, @NonNull MaterialCardView sheetCardView, @NonNull RecyclerView horizontalRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView overviewTextView, @NonNull MaterialButton sheetToggleButton, @NonNull MaterialButton backButton, @NonNull MaterialButton deleteButton, @NonNull MaterialButton editButton, @NonNull MaterialButton selectAllButton, @NonNull MaterialButton locationButton, @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton, @NonNull MaterialButton moreButton, @NonNull MaterialButton addButton, @NonNull MaterialButton shareButton, @NonNull MaterialButton copyButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.verticalRecyclerView = verticalRecyclerView;
    this.mapContainerView = mapContainerView;
    this.sheetCardView = sheetCardView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.overviewTextView = overviewTextView;
    this.sheetToggleButton = sheetToggleButton;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.selectAllButton = selectAllButton;
    this.locationButton = locationButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.moreButton = moreButton;
    this.addButton = addButton;
    this.shareButton = shareButton;
    this.copyButton = copyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, and parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.collect_list_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      // A lookup of the wrong class under an ID throws ClassCastException at the assignment
      // instead of taking the missing-ID path.
      id = R.id.verticalRecyclerView;
      RecyclerView verticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerView == null) {
        break missingId;
      }

      id = R.id.mapContainerView;
      View mapContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerView == null) {
        break missingId;
      }

      id = R.id.sheetCardView;
      MaterialCardView sheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (sheetCardView == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.overviewTextView;
      TextView overviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewTextView == null) {
        break missingId;
      }

      // The twelve button lookups follow in field order; if several are missing, the first of them
      // in this order is reported.
      id = R.id.sheetToggleButton;
      MaterialButton sheetToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetToggleButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      MaterialButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.locationButton;
      MaterialButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast; the arguments follow the constructor's
      // parameter order exactly.
      return new CollectListDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, verticalRecyclerView, mapContainerView, sheetCardView, horizontalRecyclerView, swipeRefreshLayout, overviewTextView, sheetToggleButton, backButton, deleteButton, editButton, selectAllButton, locationButton, cancelButton, confirmButton, moreButton, addButton, shareButton, copyButton);
    }
    // Converts the failing ID to its resource name, which is a string such as package:id/name, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
