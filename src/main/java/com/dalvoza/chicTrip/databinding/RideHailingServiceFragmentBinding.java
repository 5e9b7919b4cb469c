/*
 * Binds the ride_hailing_service_fragment layout: a page with a map container, start and end
 * address rows, a phone number input with its error text, and back, location and confirm buttons.
 * bind resolves eighteen child views in a fixed order and passes them, with the ConstraintLayout
 * root, to the private constructor; getRoot returns that root. Each lookup casts to the type
 * declared on its field, and some of those types differ from what the field names suggest.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class RideHailingServiceFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View inputIndicator;

  @NonNull
  public final TextView startAddressTextView;

  @NonNull
  public final TextView endAddressTextView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Stored as a View, so code that needs a narrower container type has to cast it itself.
   */
  @NonNull
  public final View mapFragmentContainerView;

  /**
   * Despite the card in its name, this field is a ShapeableImageView, and bind casts the found
   * view to that type.
   */
  @NonNull
  public final ShapeableImageView infoMaterialCardView;

  @NonNull
  public final View dragBarView;

  @NonNull
  public final MaterialButton confirmMaterialButton;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final ImageView phoneNumberImageView;

  /**
   * The only editable field in this binding. phoneNumberTextView, phoneNumberImageView and
   * phoneNumberErrorView are separate views, each found by its own id.
   */
  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final ImageView remarkTagImageView;

  @NonNull
  public final TextView underlineTextView;

  /**
   * Both floating action button fields are MaterialButton instances, so MaterialButton calls
   * apply, not FloatingActionButton ones.
   */
  @NonNull
  public final MaterialButton backFloatingActionButton;

  @NonNull
  public final MaterialButton locationFloatingActionButton;

  @NonNull
  public final ImageView startAddressImageView;

  @NonNull
  public final ImageView endAddressImageView;

  @NonNull
  public final TextView phoneNumberErrorView;

  private RideHailingServiceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View inputIndicator, @NonNull TextView startAddressTextView, @NonNull TextView endAddressTextView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull View mapFragmentContainerView, @NonNull ShapeableImageView infoMaterialCardView, @NonNull View dragBarView, @NonNull MaterialButton confirmMaterialButton, @NonNull TextView phoneNumberTextView, @NonNull ImageView phoneNumberImageView, @NonNull EditText phoneNumberEditText, @NonNull ImageView remarkTagImageView, @NonNull TextView underlineTextView, @NonNull MaterialButton backFloatingActionButton, @NonNull MaterialButton locationFloatingActionButton, @NonNull ImageView startAddressImageView, @NonNull ImageView endAddressImageView, @NonNull TextView phoneNumberErrorView) {
    // Assignment order does not matter: each final field is set once from its own argument, so
    // setting phoneNumberErrorView first changes nothing.
    this.phoneNumberErrorView = phoneNumberErrorView;
    this.rootView = rootView;
    this.inputIndicator = inputIndicator;
    this.startAddressTextView = startAddressTextView;
    this.endAddressTextView = endAddressTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mapFragmentContainerView = mapFragmentContainerView;
    this.infoMaterialCardView = infoMaterialCardView;
    this.dragBarView = dragBarView;
    this.confirmMaterialButton = confirmMaterialButton;
    this.phoneNumberTextView = phoneNumberTextView;
    this.phoneNumberImageView = phoneNumberImageView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.remarkTagImageView = remarkTagImageView;
    this.underlineTextView = underlineTextView;
    this.backFloatingActionButton = backFloatingActionButton;
    this.locationFloatingActionButton = locationFloatingActionButton;
    this.startAddressImageView = startAddressImageView;
    this.endAddressImageView = endAddressImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHailingServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideHailingServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view. Passing true
    // would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.ride_hailing_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHailingServiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When several ids are missing,
      // only the earliest one in this sequence is named in the exception.
      id = R.id.inputIndicator;
      View inputIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inputIndicator == null) {
        break missingId;
      }

      id = R.id.startAddressTextView;
      TextView startAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (startAddressTextView == null) {
        break missingId;
      }

      id = R.id.endAddressTextView;
      TextView endAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (endAddressTextView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      // Found below the root by id, so this is a nested ConstraintLayout distinct from rootView.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainerView;
      View mapFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.infoMaterialCardView;
      ShapeableImageView infoMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoMaterialCardView == null) {
        break missingId;
      }

      id = R.id.dragBarView;
      View dragBarView = ViewBindings.findChildViewById(rootView, id);
      if (dragBarView == null) {
        break missingId;
      }

      id = R.id.confirmMaterialButton;
      // Of the three buttons only this one lacks a floating action name. All three share the
      // MaterialButton type.
      MaterialButton confirmMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmMaterialButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberImageView;
      ImageView phoneNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      // The assignment casts the found view to EditText. A view with this id but of another class
      // throws ClassCastException here rather than the missing-view error.
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.remarkTagImageView;
      ImageView remarkTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTagImageView == null) {
        break missingId;
      }

      id = R.id.underlineTextView;
      TextView underlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (underlineTextView == null) {
        break missingId;
      }

      id = R.id.backFloatingActionButton;
      MaterialButton backFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (backFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.locationFloatingActionButton;
      MaterialButton locationFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.startAddressImageView;
      ImageView startAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (startAddressImageView == null) {
        break missingId;
      }

      id = R.id.endAddressImageView;
      ImageView endAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (endAddressImageView == null) {
        break missingId;
      }

      // Last of the eighteen lookups. If every earlier one passed but this view is missing, id
      // holds R.id.phoneNumberErrorView and that name is reported.
      id = R.id.phoneNumberErrorView;
      TextView phoneNumberErrorView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the order in which the fields are
      // assigned.
      return new RideHailingServiceFragmentBinding((ConstraintLayout) rootView, inputIndicator, startAddressTextView, endAddressTextView, mainConstraintLayout, mapFragmentContainerView, infoMaterialCardView, dragBarView, confirmMaterialButton, phoneNumberTextView, phoneNumberImageView, phoneNumberEditText, remarkTagImageView, underlineTextView, backFloatingActionButton, locationFloatingActionButton, startAddressImageView, endAddressImageView, phoneNumberErrorView);
    }
    // getResourceName turns the failing int id back into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
