/*
 * Binds the ride_service_trip_state_fragment layout: a trip status page with a driver and vehicle
 * area, a sheet with action, call and message buttons, two Lottie animation views, and header,
 * content and footer sections. bind looks up forty-six views below the ConstraintLayout root in a
 * fixed order and stops at the first one it cannot find. If all are found, it builds the holder
 * through the private constructor. The inflate overloads only parse the layout and hand its root
 * to bind, so every path runs the same checks.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class RideServiceTripStateFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View. bind does no narrower cast, so any view class with this id is accepted.
   */
  @NonNull
  public final View plateBackground;

  @NonNull
  public final View background;

  /**
   * driverAvatar and driverImage are two separate ImageViews, each found by its own id.
   */
  @NonNull
  public final ImageView driverAvatar;

  @NonNull
  public final View safeRideServiceBadge;

  /**
   * label, title and subtitle are three separate TextViews, so setting one leaves the others
   * unchanged.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout found below the root. vehicleLicensePlate and vehicleInfo are still looked
   * up from rootView, not from this group.
   */
  @NonNull
  public final ConstraintLayout vehicleInfoGroup;

  @NonNull
  public final TextView vehicleLicensePlate;

  @NonNull
  public final TextView vehicleInfo;

  @NonNull
  public final TextView subtitle;

  /**
   * card, sheet and infoMaterialCardView are all MaterialCardView fields, each resolved from its
   * own id.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView n;

  @NonNull
  public final View g;

  @NonNull
  public final View v;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView w;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView m;

  @NonNull
  public final ImageView j;

  @NonNull
  public final View u;

  @NonNull
  public final View b;

  /**
   * Found as a descendant by id, so it is a view inside the root, not rootView itself.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * anim and noDriverView are both LottieAnimationView, so animation calls on them need no cast.
   */
  @NonNull
  public final LottieAnimationView anim;

  /**
   * Held only as a View, so a caller needing a container type must cast it.
   */
  @NonNull
  public final View fragment;

  @NonNull
  public final MaterialCardView sheet;

  @NonNull
  public final TextView info;

  /**
   * A MaterialButton, like the floating action button fields in the ride hailing binding.
   */
  @NonNull
  public final MaterialButton locationButton;

  @NonNull
  public final TextView underlineText;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final MaterialButton messageButton;

  /**
   * The three layout-prefixed fields are held as plain Views, so a caller must cast them before
   * using any container methods.
   */
  @NonNull
  public final View layoutCallInfo;

  @NonNull
  public final View layoutRideService;

  @NonNull
  public final View layoutTripInfo;

  /**
   * Despite the btn prefix, this field is a plain View, so button-specific methods need a cast.
   */
  @NonNull
  public final View btnQueryOrderStatus;

  @NonNull
  public final View headerLayout;

  /**
   * Here this is a MaterialCardView, while the ride hailing binding holds a field of the same name
   * as a ShapeableImageView.
   */
  @NonNull
  public final MaterialCardView infoMaterialCardView;

  /**
   * headerView, contentView and footerView are plain Views found independently. bind does not
   * check how they nest.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View footerView;

  /**
   * Distinct from contentView: each has its own id and its own lookup.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final LottieAnimationView noDriverView;

  private RideServiceTripStateFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View plateBackground, @NonNull View background, @NonNull ImageView driverAvatar, @NonNull View safeRideServiceBadge, @NonNull TextView label, @NonNull TextView title, @NonNull ConstraintLayout vehicleInfoGroup, @NonNull TextView vehicleLicensePlate, @NonNull TextView vehicleInfo, @NonNull TextView subtitle, @NonNull MaterialCardView card, @NonNull TextView e, @NonNull TextView n, @NonNull View g, @NonNull View v, @NonNull TextView x, @NonNull TextView w, @NonNull View c, @NonNull View d, @NonNull TextView m, @NonNull ImageView j, @NonNull View u, @NonNull View b, @NonNull ConstraintLayout mainConstraintLayout, @NonNull LottieAnimationView anim, @NonNull View fragment, @NonNull MaterialCardView sheet, @NonNull TextView info, @NonNull MaterialButton locationButton, @NonNull TextView underlineText, @NonNull MaterialButton closeButton, @NonNull MaterialButton actionButton, @NonNull MaterialButton callButton, @NonNull ImageView driverImage, @NonNull MaterialButton messageButton, @NonNull View layoutCallInfo, @NonNull View layoutRideService, @NonNull View layoutTripInfo, @NonNull View btnQueryOrderStatus, @NonNull View headerLayout, @NonNull MaterialCardView infoMaterialCardView, @NonNull View headerView, @NonNull View contentView, @NonNull View footerView, @NonNull View contentLayout, @NonNull LottieAnimationView noDriverView) {
    // Assignment order has no effect: each final field gets its own argument once, so setting
    // noDriverView first changes nothing.
    this.noDriverView = noDriverView;
    this.rootView = rootView;
    this.plateBackground = plateBackground;
    this.background = background;
    this.driverAvatar = driverAvatar;
    this.safeRideServiceBadge = safeRideServiceBadge;
    this.label = label;
    this.title = title;
    this.vehicleInfoGroup = vehicleInfoGroup;
    this.vehicleLicensePlate = vehicleLicensePlate;
    this.vehicleInfo = vehicleInfo;
    this.subtitle = subtitle;
    this.card = card;
    this.e = e;
    this.n = n;
    this.g = g;
    this.v = v;
    this.x = x;
    this.w = w;
    this.c = c;
    this.d = d;
    this.m = m;
    this.j = j;
    this.u = u;
    this.b = b;
    this.mainConstraintLayout = mainConstraintLayout;
    this.anim = anim;
    this.fragment = fragment;
    this.sheet = sheet;
    this.info = info;
    this.locationButton = locationButton;
    this.underlineText = underlineText;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.callButton = callButton;
    this.driverImage = driverImage;
    this.messageButton = messageButton;
    this.layoutCallInfo = layoutCallInfo;
    this.layoutRideService = layoutRideService;
    this.layoutTripInfo = layoutTripInfo;
    this.btnQueryOrderStatus = btnQueryOrderStatus;
    this.headerLayout = headerLayout;
    this.infoMaterialCardView = infoMaterialCardView;
    this.headerView = headerView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideServiceTripStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parses with no parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideServiceTripStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the inflated top view. Attaching is done by hand so that bind never
    // receives parent instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ride_service_trip_state_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideServiceTripStateFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its lookup so that, on a null result, the break leaves id
      // naming the view that failed.
      id = R.id.plateBackground;
      View plateBackground = ViewBindings.findChildViewById(rootView, id);
      if (plateBackground == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.driverAvatar;
      ImageView driverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatar == null) {
        break missingId;
      }

      id = R.id.safeRideServiceBadge;
      View safeRideServiceBadge = ViewBindings.findChildViewById(rootView, id);
      if (safeRideServiceBadge == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleInfoGroup;
      // The lookup is generic, so the cast to ConstraintLayout happens at this assignment. A view
      // with this id but of another class throws ClassCastException, not the missing-view error.
      ConstraintLayout vehicleInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoGroup == null) {
        break missingId;
      }

      id = R.id.vehicleLicensePlate;
      TextView vehicleLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicensePlate == null) {
        break missingId;
      }

      id = R.id.vehicleInfo;
      TextView vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.card;
      // The first MaterialCardView lookup; sheet and infoMaterialCardView come later in the
      // sequence.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The single-letter ids are checked in this same sequence, between card and
      // mainConstraintLayout. A missing one is reported only if every view before it was found.
      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      // Searched from rootView like every other id. findChildViewById skips the root itself, so
      // the root's own id would not match here.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.fragment;
      View fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.sheet;
      // A MaterialCardView. If the view with this id is another class, the cast here throws before
      // the remaining lookups run.
      MaterialCardView sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.locationButton;
      MaterialButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.underlineText;
      TextView underlineText = ViewBindings.findChildViewById(rootView, id);
      if (underlineText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // A missing actionButton is reported only if every view up to closeButton was found.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.callButton;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.driverImage;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.messageButton;
      MaterialButton messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.layoutCallInfo;
      View layoutCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallInfo == null) {
        break missingId;
      }

      id = R.id.layoutRideService;
      View layoutRideService = ViewBindings.findChildViewById(rootView, id);
      if (layoutRideService == null) {
        break missingId;
      }

      id = R.id.layoutTripInfo;
      View layoutTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripInfo == null) {
        break missingId;
      }

      id = R.id.btnQueryOrderStatus;
      // Only a View type is required, so a view of any class carrying this id passes.
      View btnQueryOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryOrderStatus == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoMaterialCardView;
      // Checked after headerLayout and before headerView, so this card is reported missing only if
      // all earlier views exist.
      MaterialCardView infoMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoMaterialCardView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.noDriverView;
      // Last of the forty-six lookups. Only when it also succeeds does control reach the
      // constructor call below.
      LottieAnimationView noDriverView = ViewBindings.findChildViewById(rootView, id);
      if (noDriverView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list: rootView cast to ConstraintLayout
      // first, then the forty-six views in lookup order.
      return new RideServiceTripStateFragmentBinding((ConstraintLayout) rootView, plateBackground, background, driverAvatar, safeRideServiceBadge, label, title, vehicleInfoGroup, vehicleLicensePlate, vehicleInfo, subtitle, card, e, n, g, v, x, w, c, d, m, j, u, b, mainConstraintLayout, anim, fragment, sheet, info, locationButton, underlineText, closeButton, actionButton, callButton, driverImage, messageButton, layoutCallInfo, layoutRideService, layoutTripInfo, btnQueryOrderStatus, headerLayout, infoMaterialCardView, headerView, contentView, footerView, contentLayout, noDriverView);
    }
    // Reached only through a break, so id still holds the failing view's id. For example, it is
    // R.id.sheet if every lookup before sheet passed. getResourceName turns that id into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix is joined with the resource name and thrown as a NullPointerException, so
    // callers that catch it see the full name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
