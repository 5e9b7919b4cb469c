/*
 * Binds the generate_one_click_sorting_result_fragment layout, exposing sixteen child views plus
 * the root ConstraintLayout. The children include layouts, a ViewPager2 with a TabLayout, an app
 * bar, card views, a button, a TextMessageView and several plain Views. Inflation funnels into
 * bind, which looks each child up by id and passes the results to the private constructor. The
 * constructor's parameter order differs from the order in which the fields are declared, so bind's
 * argument list, not the field list, is what must match it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TextMessageView.TextMessageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class GenerateOneClickSortingResultFragmentBinding implements DialogViewBinding {
  /**
   * The bound view itself, returned by getRoot; mainConstraintLayout and contentLayout are
   * separate ConstraintLayouts found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared first but passed thirteenth to the constructor, after clickView, and looked up
   * twelfth in bind.
   */
  @NonNull
  public final MaterialCardView bottomSheetLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MyAppBarView appBarView;

  /**
   * Held as a plain View, as are the two fabs, clickView, the limit views and bottomDivider;
   * callers that need a narrower type must cast.
   */
  @NonNull
  public final View mapContainerView;

  @NonNull
  public final MaterialCardView headerCardView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextMessageView textMessageView;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final View primaryFab;

  @NonNull
  public final View secondaryFab;

  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topLimitView;

  @NonNull
  public final View bottomLimitView;

  @NonNull
  public final View bottomDivider;

  /**
   * Several parameters share a type, such as two MaterialCardViews, two child ConstraintLayouts
   * and seven plain Views, so arguments passed in the wrong slot would still compile and wire the
   * wrong view to a field.
   */
  private GenerateOneClickSortingResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ViewPager2 viewPager, @NonNull MyAppBarView appBarView, @NonNull View mapContainerView, @NonNull MaterialCardView headerCardView, @NonNull TabLayout tabLayout, @NonNull TextMessageView textMessageView, @NonNull MaterialButton selectButton, @NonNull View primaryFab, @NonNull View secondaryFab, @NonNull View clickView, @NonNull MaterialCardView bottomSheetLayout, @NonNull ConstraintLayout contentLayout, @NonNull View topLimitView, @NonNull View bottomLimitView, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.viewPager = viewPager;
    this.appBarView = appBarView;
    this.mapContainerView = mapContainerView;
    this.headerCardView = headerCardView;
    this.tabLayout = tabLayout;
    this.textMessageView = textMessageView;
    this.selectButton = selectButton;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.clickView = clickView;
    this.contentLayout = contentLayout;
    this.topLimitView = topLimitView;
    this.bottomLimitView = bottomLimitView;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateOneClickSortingResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateOneClickSortingResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view; attaching here would make the
    // inflater return parent, and bind would receive that instead.
    View root = inflater.inflate(R.layout.generate_one_click_sorting_result_fragment, parent, false);
    // attachToParent true needs a non-null parent; the single-argument inflate passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateOneClickSortingResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in constructor order, and the block is left at the first miss with id
    // still set to it; if tabLayout (sixth) and selectButton (eighth) were both missing, only
    // tabLayout is reported.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.appBarView;
      // Here R.id.appBarView must resolve to the app's MyAppBarView; the same id can carry other
      // types in other layouts because only this root's subtree is searched.
      MyAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.mapContainerView;
      View mapContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerView == null) {
        break missingId;
      }

      id = R.id.headerCardView;
      MaterialCardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textMessageView;
      TextMessageView textMessageView = ViewBindings.findChildViewById(rootView, id);
      if (textMessageView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.primaryFab;
      View primaryFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryFab == null) {
        break missingId;
      }

      id = R.id.secondaryFab;
      View secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      MaterialCardView bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.topLimitView;
      View topLimitView = ViewBindings.findChildViewById(rootView, id);
      if (topLimitView == null) {
        break missingId;
      }

      id = R.id.bottomLimitView;
      View bottomLimitView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLimitView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new GenerateOneClickSortingResultFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, viewPager, appBarView, mapContainerView, headerCardView, tabLayout, textMessageView, selectButton, primaryFab, secondaryFab, clickView, bottomSheetLayout, contentLayout, topLimitView, bottomLimitView, bottomDivider);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
