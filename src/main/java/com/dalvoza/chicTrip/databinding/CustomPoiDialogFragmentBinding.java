/*
 * Binds the custom_poi_dialog_fragment layout: a header with close button and title, a scrollable
 * body with a media image, add-media control, name, address and remark fields and a category list,
 * and two action buttons. inflate builds the tree and delegates to bind. bind looks up every child
 * by id in the order listed and builds the binding only if all exist, throwing with the first
 * missing id otherwise. Fields are final and public, so callers read views directly after a single
 * bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CustomPoiDialogFragmentBinding implements DialogViewBinding {
  /**
   * Private root, handed out through getRoot; bind casts the given view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  /**
   * A NestedScrollView that is looked up like any other descendant; the lookup does not depend on
   * it being the parent of scrollContent.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ImageView mediaImageView;

  /**
   * Typed as TextView, so any view class placed under this id must be a TextView or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView addMediaButton;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText addressEditText;

  /**
   * A RecyclerView; bind only finds it, so adapter and layout manager must be set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final MaterialButton addCollectButton;

  @NonNull
  public final MaterialButton addItineraryButton;

  private CustomPoiDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull NestedScrollView mScrollView, @NonNull LinearLayout scrollContent, @NonNull ImageView mediaImageView, @NonNull TextView addMediaButton, @NonNull EditText nameEditText, @NonNull EditText addressEditText, @NonNull RecyclerView categoryRecyclerView, @NonNull EditText remarkEditText, @NonNull MaterialButton addCollectButton, @NonNull MaterialButton addItineraryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.mScrollView = mScrollView;
    this.scrollContent = scrollContent;
    this.mediaImageView = mediaImageView;
    this.addMediaButton = addMediaButton;
    this.nameEditText = nameEditText;
    this.addressEditText = addressEditText;
    this.categoryRecyclerView = categoryRecyclerView;
    this.remarkEditText = remarkEditText;
    this.addCollectButton = addCollectButton;
    this.addItineraryButton = addItineraryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPoiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPoiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog's root view, not the parent; passing
    // a parent still lets it build layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_poi_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPoiDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so if the loop of checks breaks out, id still names the
    // view that was missing. For example, if remarkEditText is absent, the message ends in
    // id/remarkEditText and the two buttons after it are never looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      // The variable's type drives the generic cast, so a view with this id that is not a
      // NestedScrollView throws ClassCastException here.
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.mediaImageView;
      ImageView mediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageView == null) {
        break missingId;
      }

      id = R.id.addMediaButton;
      TextView addMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (addMediaButton == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.remarkEditText;
      EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      id = R.id.addCollectButton;
      MaterialButton addCollectButton = ViewBindings.findChildViewById(rootView, id);
      if (addCollectButton == null) {
        break missingId;
      }

      id = R.id.addItineraryButton;
      MaterialButton addItineraryButton = ViewBindings.findChildViewById(rootView, id);
      if (addItineraryButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast then throws if the dialog's
      // root is not a ConstraintLayout.
      return new CustomPoiDialogFragmentBinding((ConstraintLayout) rootView, closeButton, titleText, mScrollView, scrollContent, mediaImageView, addMediaButton, nameEditText, addressEditText, categoryRecyclerView, remarkEditText, addCollectButton, addItineraryButton);
    }
    // getResourceName converts the int id into a package:type/name string; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
