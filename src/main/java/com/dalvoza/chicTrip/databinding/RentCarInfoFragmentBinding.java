/*
 * Binds R.layout.rent_car_info_fragment, holding the root ConstraintLayout and six descendants: an
 * app bar, an inner ConstraintLayout, custom place and time views, a message view and a button.
 * inflate creates the tree, then bind resolves the children by id in declaration order. It either
 * returns a complete binding or throws naming the first missing id. The fields are final and set
 * once by the private constructor, so the references stay tied to the tree that was bound.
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
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop.RentCarPlaceView;
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop.RentCarTimeView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TextMessageView.TextMessageView;
import com.google.android.material.button.MaterialButton;

public final class RentCarInfoFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyAppBarView appBar;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RentCarPlaceView placeView;

  @NonNull
  public final RentCarTimeView timeView;

  @NonNull
  public final TextMessageView messageView;

  @NonNull
  public final MaterialButton button;

  private RentCarInfoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MyAppBarView appBar, @NonNull ConstraintLayout mainConstraintLayout, @NonNull RentCarPlaceView placeView, @NonNull RentCarTimeView timeView, @NonNull TextMessageView messageView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainConstraintLayout = mainConstraintLayout;
    this.placeView = placeView;
    this.timeView = timeView;
    this.messageView = messageView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become LayoutParams of parent's kind.
    // Attaching is left to addView because inflate with attachToRoot true would return parent, and
    // bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.rent_car_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      MyAppBarView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.placeView;
      // findChildViewById is generic, so this assignment casts the found view to RentCarPlaceView;
      // a view of another class under this id throws ClassCastException here instead of a
      // missing-id error.
      RentCarPlaceView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.timeView;
      RentCarTimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new RentCarInfoFragmentBinding((ConstraintLayout) rootView, appBar, mainConstraintLayout, placeView, timeView, messageView, button);
    }
    // Reached only through a break. For example, if messageView and button were both missing, id
    // still equals R.id.messageView because the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
