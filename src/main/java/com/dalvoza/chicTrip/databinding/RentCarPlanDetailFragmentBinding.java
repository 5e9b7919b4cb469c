/*
 * Binds R.layout.rent_car_plan_detail_fragment, keeping the root ConstraintLayout and sixteen
 * descendants: six ImageViews, two TextViews, two MaterialButtons, a NestedScrollView, an inner
 * ConstraintLayout, a plain View and three custom info views. Callers reach it through inflate or
 * bind. bind looks the children up by id in constructor-parameter order and constructs the binding
 * only if every lookup succeeds. The result is a set of final references to one inflated tree, so
 * a new tree needs a new bind call.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarPlanCarInfoView;
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarPlanPriceInfoView.RentCarPlanPriceInfoView;
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView.RentCarStationInfoView;
import com.google.android.material.button.MaterialButton;

public final class RentCarPlanDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstSlideImageView;

  @NonNull
  public final ImageView lastSlideImageView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MaterialButton preOrderMaterialButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView carImageView;

  @NonNull
  public final TextView priceTextView;

  /**
   * The lookup below casts to this custom class, so the layout must declare this class or a
   * subclass under R.id.carInfoView.
   */
  @NonNull
  public final RentCarPlanCarInfoView carInfoView;

  @NonNull
  public final RentCarPlanPriceInfoView carPriceInfoView;

  @NonNull
  public final RentCarStationInfoView stationInfoView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final MaterialButton addToPlanMaterialButton;

  /**
   * Typed only as View, so any view class under R.id.bannerLayout satisfies the lookup; callers
   * must cast for anything beyond View methods.
   */
  @NonNull
  public final View bannerLayout;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Takes sixteen child parameters in the same order bind passes them. Several share a type, so a
   * reordering here would compile and silently swap fields.
   */
  private RentCarPlanDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstSlideImageView, @NonNull ImageView lastSlideImageView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull MaterialButton preOrderMaterialButton, @NonNull NestedScrollView scrollView, @NonNull ImageView carImageView, @NonNull TextView priceTextView, @NonNull RentCarPlanCarInfoView carInfoView, @NonNull RentCarPlanPriceInfoView carPriceInfoView, @NonNull RentCarStationInfoView stationInfoView, @NonNull ImageView imageView, @NonNull ImageView closeImageView, @NonNull TextView hintTextView, @NonNull MaterialButton addToPlanMaterialButton, @NonNull View bannerLayout, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.firstSlideImageView = firstSlideImageView;
    this.lastSlideImageView = lastSlideImageView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.preOrderMaterialButton = preOrderMaterialButton;
    this.scrollView = scrollView;
    this.carImageView = carImageView;
    this.priceTextView = priceTextView;
    this.carInfoView = carInfoView;
    this.carPriceInfoView = carPriceInfoView;
    this.stationInfoView = stationInfoView;
    this.imageView = imageView;
    this.closeImageView = closeImageView;
    this.hintTextView = hintTextView;
    this.addToPlanMaterialButton = addToPlanMaterialButton;
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarPlanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into LayoutParams,
    // so the container it is later added to applies its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarPlanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToParent false gives the root LayoutParams of parent's
    // kind. It also keeps the return value the root itself, which bind needs as the
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.rent_car_plan_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarPlanDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared exit after this block; id is rewritten before each
    // lookup, so it always names the view that failed.
    missingId: {
      id = R.id.firstSlideImageView;
      ImageView firstSlideImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstSlideImageView == null) {
        break missingId;
      }

      id = R.id.lastSlideImageView;
      ImageView lastSlideImageView = ViewBindings.findChildViewById(rootView, id);
      if (lastSlideImageView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.preOrderMaterialButton;
      MaterialButton preOrderMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (preOrderMaterialButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.carImageView;
      ImageView carImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageView == null) {
        break missingId;
      }

      // Lookups proceed in declaration order, so a layout missing both priceTextView and
      // hintTextView reports priceTextView, the earlier check.
      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.carInfoView;
      // The generic lookup makes this assignment cast to RentCarPlanCarInfoView; a different view
      // class under this id throws ClassCastException here rather than a missing-id error.
      RentCarPlanCarInfoView carInfoView = ViewBindings.findChildViewById(rootView, id);
      if (carInfoView == null) {
        break missingId;
      }

      id = R.id.carPriceInfoView;
      RentCarPlanPriceInfoView carPriceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (carPriceInfoView == null) {
        break missingId;
      }

      id = R.id.stationInfoView;
      RentCarStationInfoView stationInfoView = ViewBindings.findChildViewById(rootView, id);
      if (stationInfoView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.addToPlanMaterialButton;
      MaterialButton addToPlanMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (addToPlanMaterialButton == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root cast runs last, after all sixteen children are found; a root of another class
      // throws ClassCastException.
      return new RentCarPlanDetailFragmentBinding((ConstraintLayout) rootView, firstSlideImageView, lastSlideImageView, mainConstraintLayout, preOrderMaterialButton, scrollView, carImageView, priceTextView, carInfoView, carPriceInfoView, stationInfoView, imageView, closeImageView, hintTextView, addToPlanMaterialButton, bannerLayout, bannerImage);
    }
    // getResourceName yields the package:id/name form, so the message for a missing bannerImage
    // ends in id/bannerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
