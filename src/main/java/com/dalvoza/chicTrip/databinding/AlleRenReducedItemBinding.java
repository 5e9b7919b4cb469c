/*
 * Binds the alle_ren_reduced_item layout: a day header made of a select image, day text, count
 * text and expand image, plus an AlleRenTSDListView and a LinearLayout container. bind resolves
 * seven child ids in order and passes the root itself as both rootView and rootLayout, so
 * rootLayout needs no id in the layout. AlleRenTSDListView is a class from another package, so the
 * element under its id must be that class or a subclass.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.ViewGroup.AlleRenTSDListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class AlleRenReducedItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView tsdCountText;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final AlleRenTSDListView tsdListView;

  @NonNull
  public final LinearLayout tsdContainer;

  /**
   * When built by bind, the only caller of this private constructor, rootView and rootLayout are
   * the same object.
   */
  private AlleRenReducedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout dayLayout, @NonNull ImageView selectImage, @NonNull TextView dayText, @NonNull TextView tsdCountText, @NonNull ImageView expandImage, @NonNull AlleRenTSDListView tsdListView, @NonNull LinearLayout tsdContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.dayLayout = dayLayout;
    this.selectImage = selectImage;
    this.dayText = dayText;
    this.tsdCountText = tsdCountText;
    this.expandImage = expandImage;
    this.tsdListView = tsdListView;
    this.tsdContainer = tsdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlleRenReducedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlleRenReducedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.alle_ren_reduced_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlleRenReducedItemBinding bind(@NonNull View rootView) {
    int id;
    // dayLayout is the first lookup, so an empty or unrelated layout fails with its id name.
    missingId: {
      id = R.id.dayLayout;
      ConstraintLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tsdCountText;
      TextView tsdCountText = ViewBindings.findChildViewById(rootView, id);
      if (tsdCountText == null) {
        break missingId;
      }

      id = R.id.expandImage;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.tsdListView;
      // The generic lookup is cast to AlleRenTSDListView on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      AlleRenTSDListView tsdListView = ViewBindings.findChildViewById(rootView, id);
      if (tsdListView == null) {
        break missingId;
      }

      id = R.id.tsdContainer;
      LinearLayout tsdContainer = ViewBindings.findChildViewById(rootView, id);
      if (tsdContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice; both casts act on one object, so either both
      // succeed or the first throws ClassCastException.
      return new AlleRenReducedItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, dayLayout, selectImage, dayText, tsdCountText, expandImage, tsdListView, tsdContainer);
    }
    // Example: if expandImage is absent, the four earlier lookups succeed, the break leaves id as
    // R.id.expandImage, and tsdListView and tsdContainer are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
