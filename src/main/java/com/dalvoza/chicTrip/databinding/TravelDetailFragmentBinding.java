/*
 * Binds travel_detail_fragment: inflate builds the layout and calls bind, which looks up 22
 * children below the ConstraintLayout root in alphabetical order of id. It constructs the binding
 * only when every one is found. Twelve children are held as plain View and accept any widget
 * class. The other ten are typed and cast as they are assigned, so changing their widget in the
 * XML can make bind throw ClassCastException even with the id unchanged.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_detail_fragment and the views its callers use.
 */
public final class TravelDetailFragmentBinding implements DialogViewBinding {
  /**
   * The top view of the inflated layout, obtained in bind by cast rather than by id.
   */
  public final ConstraintLayout rootView;

  /**
   * A plain View, so bind accepts any widget under R.id.bottomSheet; callers that need a specific
   * widget type must cast it themselves.
   */
  public final View bottomSheet;

  public final ShapeableImageView civBack;

  public final View cvBottomSheet;

  public final View fabGps;

  public final View fabMap;

  public final View fabMenu;

  public final View fabSearch;

  public final View flMap;

  /**
   * The five iv fields are ShapeableImageViews, so a plain ImageView under any of those ids fails
   * the cast in bind.
   */
  public final ShapeableImageView ivAddDay;

  public final ShapeableImageView ivCurrentLocation;

  public final ShapeableImageView ivExit;

  public final ShapeableImageView ivNew;

  public final ShapeableImageView ivSetting;

  public final ConstraintLayout mainConstraintLayout;

  public final View mfabOpenMap;

  public final View mfbShare;

  public final MaterialTextView mtvHint;

  /**
   * Must be a descendant of the root. findChildViewById searches the root's children, so a root
   * carrying this id would not match itself and bind would throw.
   */
  public final ConstraintLayout parentConstraintLayout;

  public final View rlBottomBar;

  public final View rlRouteInfo;

  /**
   * Must be a RecyclerView; another scrolling container under R.id.rv4Days fails the cast in bind.
   */
  public final RecyclerView rv4Days;

  public final View vTouchBlocker;

  /**
   * Takes 23 positional arguments, 12 of them plain View, so swapping two of those compiles
   * without any error; bind passes them in field order.
   */
  public TravelDetailFragmentBinding(ConstraintLayout rootView, View bottomSheet, ShapeableImageView civBack, View cvBottomSheet, View fabGps, View fabMap, View fabMenu, View fabSearch, View flMap, ShapeableImageView ivAddDay, ShapeableImageView ivCurrentLocation, ShapeableImageView ivExit, ShapeableImageView ivNew, ShapeableImageView ivSetting, ConstraintLayout mainConstraintLayout, View mfabOpenMap, View mfbShare, MaterialTextView mtvHint, ConstraintLayout parentConstraintLayout, View rlBottomBar, View rlRouteInfo, RecyclerView rv4Days, View vTouchBlocker) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.civBack = civBack;
    this.cvBottomSheet = cvBottomSheet;
    this.fabGps = fabGps;
    this.fabMap = fabMap;
    this.fabMenu = fabMenu;
    this.fabSearch = fabSearch;
    this.flMap = flMap;
    this.ivAddDay = ivAddDay;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivExit = ivExit;
    this.ivNew = ivNew;
    this.ivSetting = ivSetting;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mfabOpenMap = mfabOpenMap;
    this.mfbShare = mfbShare;
    this.mtvHint = mtvHint;
    this.parentConstraintLayout = parentConstraintLayout;
    this.rlBottomBar = rlBottomBar;
    this.rlRouteInfo = rlRouteInfo;
    this.rv4Days = rv4Days;
    this.vTouchBlocker = vTouchBlocker;
  }

  /**
   * Returns the ConstraintLayout root typed as View, as the DialogViewBinding override declares.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // First lookup. When several ids are absent, the message names the earliest in this
      // alphabetical sequence, which is bottomSheet if it is among them.
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      id = R.id.civBack;
      // The cast to ShapeableImageView happens at this assignment, since findChildViewById infers
      // its return type from the variable.
      ShapeableImageView civBack = ViewBindings.findChildViewById(rootView, id);
      if (civBack == null) {
        break missingId;
      }
      id = R.id.cvBottomSheet;
      View cvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomSheet == null) {
        break missingId;
      }
      id = R.id.fabGps;
      View fabGps = ViewBindings.findChildViewById(rootView, id);
      if (fabGps == null) {
        break missingId;
      }
      id = R.id.fabMap;
      View fabMap = ViewBindings.findChildViewById(rootView, id);
      if (fabMap == null) {
        break missingId;
      }
      id = R.id.fabMenu;
      View fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }
      id = R.id.fabSearch;
      View fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }
      id = R.id.flMap;
      View flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }
      id = R.id.ivAddDay;
      ShapeableImageView ivAddDay = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDay == null) {
        break missingId;
      }
      id = R.id.ivCurrentLocation;
      ShapeableImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }
      id = R.id.ivExit;
      ShapeableImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }
      id = R.id.ivNew;
      ShapeableImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }
      id = R.id.ivSetting;
      ShapeableImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }
      // mainConstraintLayout and parentConstraintLayout are both found by id under the root;
      // neither is the root itself.
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }
      id = R.id.mfabOpenMap;
      View mfabOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (mfabOpenMap == null) {
        break missingId;
      }
      id = R.id.mfbShare;
      View mfbShare = ViewBindings.findChildViewById(rootView, id);
      if (mfbShare == null) {
        break missingId;
      }
      id = R.id.mtvHint;
      MaterialTextView mtvHint = ViewBindings.findChildViewById(rootView, id);
      if (mtvHint == null) {
        break missingId;
      }
      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }
      id = R.id.rlBottomBar;
      View rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }
      id = R.id.rlRouteInfo;
      View rlRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRouteInfo == null) {
        break missingId;
      }
      id = R.id.rv4Days;
      RecyclerView rv4Days = ViewBindings.findChildViewById(rootView, id);
      if (rv4Days == null) {
        break missingId;
      }
      // Last lookup; only when it succeeds does control reach the return.
      id = R.id.vTouchBlocker;
      View vTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (vTouchBlocker == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameters one for one; the root goes
      // first, cast rather than looked up.
      return new TravelDetailFragmentBinding((ConstraintLayout) rootView, bottomSheet, civBack, cvBottomSheet, fabGps, fabMap, fabMenu, fabSearch, flMap, ivAddDay, ivCurrentLocation, ivExit, ivNew, ivSetting, mainConstraintLayout, mfabOpenMap, mfbShare, mtvHint, parentConstraintLayout, rlBottomBar, rlRouteInfo, rv4Days, vTouchBlocker);
    }
    // Example: with only mtvHint absent, every lookup before it succeeds, id holds R.id.mtvHint
    // and the message ends com.dalvoza.chicTrip:id/mtvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether attached or not, so attaching never changes which views are
    // found.
    return bind(root);
  }
}
