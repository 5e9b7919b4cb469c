/*
 * Gives typed, non-null access to the children of the ec_product_filter_fragment layout, whose
 * root is a ConstraintLayout. Both inflate overloads create the view hierarchy and hand its root
 * to bind; callers that already have an inflated view can call bind directly. bind resolves each
 * required child by id in a fixed order and builds an instance only once every lookup succeeds.
 * The first child that cannot be found ends the call with a NullPointerException naming that
 * view's resource.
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
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.ViewGroup.ExclusiveRecommendationFilterButtonsView.ExclusiveRecommendationFilterButtonsView;

public final class EcProductFilterFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MyAppBarView appBarView;

  @NonNull
  public final ExclusiveRecommendationFilterButtonsView filterButtons;

  @NonNull
  public final TextView sortConditionTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; each public field is therefore assigned once and never null.
   */
  private EcProductFilterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull MyAppBarView appBarView, @NonNull ExclusiveRecommendationFilterButtonsView filterButtons, @NonNull TextView sortConditionTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.appBarView = appBarView;
    this.filterButtons = filterButtons;
    this.sortConditionTextView = sortConditionTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcProductFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcProductFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build the root's
    // layout params and returns the layout root itself; the manual addView below then attaches it.
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ec_product_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcProductFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // view that was not found. For example, if recyclerView is absent but the four earlier views
    // exist, four checks pass and the exception names recyclerView.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches only below rootView and returns null for every id when rootView
      // is not a ViewGroup, in which case the first id, constraintLayout, is reported.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.appBarView;
      MyAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.filterButtons;
      ExclusiveRecommendationFilterButtonsView filterButtons = ViewBindings.findChildViewById(rootView, id);
      if (filterButtons == null) {
        break missingId;
      }

      id = R.id.sortConditionTextView;
      TextView sortConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortConditionTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all five children were found.
      return new EcProductFilterFragmentBinding((ConstraintLayout) rootView, constraintLayout, appBarView, filterButtons, sortConditionTextView, recyclerView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
