/*
 * Binds collect_list_detail_add_to_fragment, a sheet with two selectable rows and a confirm
 * button. bind performs seven lookups but fills fourteen view fields: confirmButton and the
 * firstOption/secondOption fields receive the same view objects as btnConfirm and the
 * create/add-to fields. Each pair is one view under two names, so a listener, text or visibility
 * set through one field is seen through the other. A missing view ends in a NullPointerException
 * naming the first ID not found.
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
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class CollectListDetailAddToFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same button instance as btnConfirm; no R.id.confirmButton lookup is made.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout layoutCreateItinerary;

  @NonNull
  public final ConstraintLayout layoutAddToItinerary;

  @NonNull
  public final ImageView ivCreateItinerary;

  @NonNull
  public final TextView tvCreateItinerary;

  @NonNull
  public final ImageView ivAddToItinerary;

  @NonNull
  public final TextView tvAddToItinerary;

  /**
   * Same view as layoutCreateItinerary.
   */
  @NonNull
  public final ConstraintLayout firstOptionLayout;

  /**
   * Same ImageView as ivCreateItinerary.
   */
  @NonNull
  public final ImageView firstOptionCheck;

  /**
   * Same TextView as tvCreateItinerary.
   */
  @NonNull
  public final TextView firstOptionText;

  /**
   * Same view as layoutAddToItinerary; secondOptionCheck and secondOptionText likewise alias
   * ivAddToItinerary and tvAddToItinerary.
   */
  @NonNull
  public final ConstraintLayout secondOptionLayout;

  @NonNull
  public final ImageView secondOptionCheck;

  @NonNull
  public final TextView secondOptionText;

  /**
   * The constructor stores its arguments as given and does not require them to be distinct; bind
   * depends on that when it passes each view twice.
   */
  private CollectListDetailAddToFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton confirmButton, @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout layoutCreateItinerary, @NonNull ConstraintLayout layoutAddToItinerary, @NonNull ImageView ivCreateItinerary, @NonNull TextView tvCreateItinerary, @NonNull ImageView ivAddToItinerary, @NonNull TextView tvAddToItinerary, @NonNull ConstraintLayout firstOptionLayout, @NonNull ImageView firstOptionCheck, @NonNull TextView firstOptionText, @NonNull ConstraintLayout secondOptionLayout, @NonNull ImageView secondOptionCheck, @NonNull TextView secondOptionText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.btnConfirm = btnConfirm;
    this.layoutCreateItinerary = layoutCreateItinerary;
    this.layoutAddToItinerary = layoutAddToItinerary;
    this.ivCreateItinerary = ivCreateItinerary;
    this.tvCreateItinerary = tvCreateItinerary;
    this.ivAddToItinerary = ivAddToItinerary;
    this.tvAddToItinerary = tvAddToItinerary;
    this.firstOptionLayout = firstOptionLayout;
    this.firstOptionCheck = firstOptionCheck;
    this.firstOptionText = firstOptionText;
    this.secondOptionLayout = secondOptionLayout;
    this.secondOptionCheck = secondOptionCheck;
    this.secondOptionText = secondOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListDetailAddToFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListDetailAddToFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached; addView attaches it only when requested, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.collect_list_detail_add_to_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListDetailAddToFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only the seven IDs below are required; the alias fields add no lookups, so their layout IDs
    // need not exist.
    missingId: {
      // id holds each ID before its lookup so the code after the block can name the one that
      // failed.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutCreateItinerary;
      ConstraintLayout layoutCreateItinerary = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateItinerary == null) {
        break missingId;
      }

      id = R.id.layoutAddToItinerary;
      ConstraintLayout layoutAddToItinerary = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToItinerary == null) {
        break missingId;
      }

      id = R.id.ivCreateItinerary;
      ImageView ivCreateItinerary = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateItinerary == null) {
        break missingId;
      }

      id = R.id.tvCreateItinerary;
      TextView tvCreateItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateItinerary == null) {
        break missingId;
      }

      id = R.id.ivAddToItinerary;
      ImageView ivAddToItinerary = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToItinerary == null) {
        break missingId;
      }

      id = R.id.tvAddToItinerary;
      TextView tvAddToItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToItinerary == null) {
        break missingId;
      }

      // The sheet has two choices and a confirm: the program's add-to sheet names them layoutCreateItinerary,
      // layoutAddToItinerary and btnConfirm, the older collect-list detail's firstOptionLayout, secondOptionLayout and
      // confirmButton (each with its check and text)
      return new CollectListDetailAddToFragmentBinding((ConstraintLayout) rootView, btnConfirm, btnConfirm, layoutCreateItinerary, layoutAddToItinerary, ivCreateItinerary, tvCreateItinerary, ivAddToItinerary, tvAddToItinerary, layoutCreateItinerary, ivCreateItinerary, tvCreateItinerary, layoutAddToItinerary, ivAddToItinerary, tvAddToItinerary);
    }
    // Reached only when one of the seven lookups returned null; the root must also be a
    // ConstraintLayout, or the cast in the return throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
