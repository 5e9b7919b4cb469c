/*
 * Binds the itinerary_detail_fragment layout to one object holding its root and 47 descendant
 * views, each with a fixed type. Both inflate methods inflate the layout and hand its root to
 * bind, and bind can also take a root inflated elsewhere. bind looks up every id under the root in
 * a fixed order and calls the private constructor only when all lookups succeed, so no public
 * field is ever null. A layout missing any listed id makes bind throw a NullPointerException that
 * names the first id it could not find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailAppBarView.ItineraryDetailAppBarView;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.ItineraryDetailDayTabLayoutView;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalItineraryTSDListView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import viewbinding.DialogViewBinding;

/**
 * Instances come only from bind, because the constructor is private, so all fields of one instance
 * point into the same inflated tree. getRoot overrides DialogViewBinding's method, so code typed
 * against that interface can reach the root without knowing this class.
 */
public final class ItineraryDetailFragmentBinding implements DialogViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. It stays private and is reached only
   * through getRoot; the public fields below are all views beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view under the id of the same name. The layout's view must be an
   * instance of the declared type, or the assignment in bind fails with a ClassCastException,
   * since the lookup's result is cast to the variable's type.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a custom view class from the app's UI package, so the layout must declare that class,
   * or a subclass, at this id.
   */
  @NonNull
  public final ItineraryDetailAppBarView appBarView;

  /**
   * Held as a plain View, like several fields below, so any view class at this id passes the type
   * check. A caller must cast it to reach subclass methods.
   */
  @NonNull
  public final View touchBlockView;

  @NonNull
  public final MaterialButton tsdFloatingButton;

  @NonNull
  public final MaterialButton rentCarButton;

  @NonNull
  public final MaterialButton addTsdButton;

  @NonNull
  public final MaterialButton itineraryActionButton;

  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final HorizontalItineraryTSDListView horizontalTsdListView;

  @NonNull
  public final FrameLayout mapContainerView;

  @NonNull
  public final MaterialButton adButton;

  @NonNull
  public final MaterialButton editModeButton;

  @NonNull
  public final ItineraryDetailDayTabLayoutView dayTabLayoutView;

  @NonNull
  public final View fadeOverlayView;

  @NonNull
  public final ConstraintLayout sheetContainer;

  @NonNull
  public final View dimView;

  @NonNull
  public final FloatingActionButton addFloatButton;

  @NonNull
  public final ImageView sheetToggle;

  @NonNull
  public final FloatingActionButton leftFab;

  @NonNull
  public final FloatingActionButton rightFab;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView tvAreaTwoAd;

  @NonNull
  public final View tipsView;

  @NonNull
  public final ExtendedFloatingActionButton firstAddOptionButton;

  @NonNull
  public final ExtendedFloatingActionButton secondAddOptionButton;

  @NonNull
  public final ExtendedFloatingActionButton thirdAddOptionButton;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final ExtendedFloatingActionButton shareFab;

  @NonNull
  public final ExtendedFloatingActionButton moreFab;

  @NonNull
  public final FloatingActionButton routeFloatButton;

  @NonNull
  public final FloatingActionButton locationFloatButton;

  @NonNull
  public final View focusView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout topAreaLayout;

  @NonNull
  public final View sheetOverlayLayout;

  @NonNull
  public final ConstraintLayout loadingConstraintLayout;

  @NonNull
  public final View emptyStateView;

  @NonNull
  public final View dayHeaderLayout;

  @NonNull
  public final ComposeView advertiseComposeView;

  @NonNull
  public final ConstraintLayout addMenuLayout;

  @NonNull
  public final View addMenuBackground;

  @NonNull
  public final View overlayView;

  /**
   * Found by id among the root's descendants, like every other field. It is therefore never the
   * same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only assigns fields; bind is the sole caller and has already checked every argument for null.
   * The parameter order must match the argument order in bind's final call. Many parameters share
   * a type, so a swap would still compile and silently store the wrong view in a field.
   */
  private ItineraryDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ConstraintLayout contentLayout, @NonNull ItineraryDetailAppBarView appBarView, @NonNull View touchBlockView, @NonNull MaterialButton tsdFloatingButton, @NonNull MaterialButton rentCarButton, @NonNull MaterialButton addTsdButton, @NonNull MaterialButton itineraryActionButton, @NonNull MaterialCardView sheetCardView, @NonNull HorizontalItineraryTSDListView horizontalTsdListView, @NonNull FrameLayout mapContainerView, @NonNull MaterialButton adButton, @NonNull MaterialButton editModeButton, @NonNull ItineraryDetailDayTabLayoutView dayTabLayoutView, @NonNull View fadeOverlayView, @NonNull ConstraintLayout sheetContainer, @NonNull View dimView, @NonNull FloatingActionButton addFloatButton, @NonNull ImageView sheetToggle, @NonNull FloatingActionButton leftFab, @NonNull FloatingActionButton rightFab, @NonNull ConstraintLayout headerLayout, @NonNull ImageView headerImage, @NonNull TextView tvAreaTwoAd, @NonNull View tipsView, @NonNull ExtendedFloatingActionButton firstAddOptionButton, @NonNull ExtendedFloatingActionButton secondAddOptionButton, @NonNull ExtendedFloatingActionButton thirdAddOptionButton, @NonNull ExtendedFloatingActionButton addFab, @NonNull ExtendedFloatingActionButton shareFab, @NonNull ExtendedFloatingActionButton moreFab, @NonNull FloatingActionButton routeFloatButton, @NonNull FloatingActionButton locationFloatButton, @NonNull View focusView, @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout topAreaLayout, @NonNull View sheetOverlayLayout, @NonNull ConstraintLayout loadingConstraintLayout, @NonNull View emptyStateView, @NonNull View dayHeaderLayout, @NonNull ComposeView advertiseComposeView, @NonNull ConstraintLayout addMenuLayout, @NonNull View addMenuBackground, @NonNull View overlayView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.viewPager = viewPager;
    this.mainConstraintLayout = mainConstraintLayout;
    this.contentLayout = contentLayout;
    this.appBarView = appBarView;
    this.touchBlockView = touchBlockView;
    this.tsdFloatingButton = tsdFloatingButton;
    this.rentCarButton = rentCarButton;
    this.addTsdButton = addTsdButton;
    this.itineraryActionButton = itineraryActionButton;
    this.sheetCardView = sheetCardView;
    this.horizontalTsdListView = horizontalTsdListView;
    this.mapContainerView = mapContainerView;
    this.adButton = adButton;
    this.editModeButton = editModeButton;
    this.dayTabLayoutView = dayTabLayoutView;
    this.fadeOverlayView = fadeOverlayView;
    this.sheetContainer = sheetContainer;
    this.dimView = dimView;
    this.addFloatButton = addFloatButton;
    this.sheetToggle = sheetToggle;
    this.leftFab = leftFab;
    this.rightFab = rightFab;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.tvAreaTwoAd = tvAreaTwoAd;
    this.tipsView = tipsView;
    this.firstAddOptionButton = firstAddOptionButton;
    this.secondAddOptionButton = secondAddOptionButton;
    this.thirdAddOptionButton = thirdAddOptionButton;
    this.addFab = addFab;
    this.shareFab = shareFab;
    this.moreFab = moreFab;
    this.routeFloatButton = routeFloatButton;
    this.locationFloatButton = locationFloatButton;
    this.focusView = focusView;
    this.contentContainer = contentContainer;
    this.topAreaLayout = topAreaLayout;
    this.sheetOverlayLayout = sheetOverlayLayout;
    this.loadingConstraintLayout = loadingConstraintLayout;
    this.emptyStateView = emptyStateView;
    this.dayHeaderLayout = dayHeaderLayout;
    this.advertiseComposeView = advertiseComposeView;
    this.addMenuLayout = addMenuLayout;
    this.addMenuBackground = addMenuBackground;
    this.overlayView = overlayView;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns exactly the object passed to bind, not rootLayout, which is a different view further
   * down the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItineraryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static ItineraryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params for the root.
    // Attachment happens by hand below. This keeps root as the layout's own top view; with true,
    // inflate would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.itinerary_detail_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params the inflater derived
      // from parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks an id fails the same way as a direct
    // call to bind.
    return bind(root);
  }

  /**
   * Takes any root built from this layout, whether or not it is attached. The root must be a
   * ConstraintLayout, or the cast in the final call throws a ClassCastException, but only after
   * all lookups have succeeded.
   */
  @NonNull
  public static ItineraryDetailFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id that was not found.
    // The code after the block turns that id into the error message.
    int id;
    // A labeled block used as an early exit. Each failed check breaks out of it and skips the
    // constructor call. The success path returns from inside the block, so control reaches the
    // code after it only through a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only one absent id
      // is ever reported. For example, a layout without both viewPager and dimView reports
      // viewPager, because its lookup comes earlier.
      id = R.id.composeView;
      // findChildViewById calls findViewById on each direct child of the root in turn. A view with
      // this id anywhere below the root matches, but the root itself never does. If an id appears
      // more than once, the first child subtree that contains it wins.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id does not occur below the root. A view of the wrong class does
      // not end up here; it fails earlier with a ClassCastException at the assignment.
      if (composeView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.appBarView;
      ItineraryDetailAppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.touchBlockView;
      View touchBlockView = ViewBindings.findChildViewById(rootView, id);
      if (touchBlockView == null) {
        break missingId;
      }

      id = R.id.tsdFloatingButton;
      MaterialButton tsdFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (tsdFloatingButton == null) {
        break missingId;
      }

      id = R.id.rentCarButton;
      MaterialButton rentCarButton = ViewBindings.findChildViewById(rootView, id);
      if (rentCarButton == null) {
        break missingId;
      }

      id = R.id.addTsdButton;
      MaterialButton addTsdButton = ViewBindings.findChildViewById(rootView, id);
      if (addTsdButton == null) {
        break missingId;
      }

      id = R.id.itineraryActionButton;
      MaterialButton itineraryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (itineraryActionButton == null) {
        break missingId;
      }

      id = R.id.sheetCardView;
      MaterialCardView sheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (sheetCardView == null) {
        break missingId;
      }

      id = R.id.horizontalTsdListView;
      HorizontalItineraryTSDListView horizontalTsdListView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTsdListView == null) {
        break missingId;
      }

      id = R.id.mapContainerView;
      FrameLayout mapContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerView == null) {
        break missingId;
      }

      id = R.id.adButton;
      MaterialButton adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.editModeButton;
      MaterialButton editModeButton = ViewBindings.findChildViewById(rootView, id);
      if (editModeButton == null) {
        break missingId;
      }

      id = R.id.dayTabLayoutView;
      ItineraryDetailDayTabLayoutView dayTabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (dayTabLayoutView == null) {
        break missingId;
      }

      id = R.id.fadeOverlayView;
      View fadeOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (fadeOverlayView == null) {
        break missingId;
      }

      id = R.id.sheetContainer;
      ConstraintLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.addFloatButton;
      FloatingActionButton addFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (addFloatButton == null) {
        break missingId;
      }

      id = R.id.sheetToggle;
      ImageView sheetToggle = ViewBindings.findChildViewById(rootView, id);
      if (sheetToggle == null) {
        break missingId;
      }

      id = R.id.leftFab;
      FloatingActionButton leftFab = ViewBindings.findChildViewById(rootView, id);
      if (leftFab == null) {
        break missingId;
      }

      id = R.id.rightFab;
      FloatingActionButton rightFab = ViewBindings.findChildViewById(rootView, id);
      if (rightFab == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tvAreaTwoAd;
      TextView tvAreaTwoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTwoAd == null) {
        break missingId;
      }

      id = R.id.tipsView;
      View tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.firstAddOptionButton;
      ExtendedFloatingActionButton firstAddOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstAddOptionButton == null) {
        break missingId;
      }

      id = R.id.secondAddOptionButton;
      ExtendedFloatingActionButton secondAddOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondAddOptionButton == null) {
        break missingId;
      }

      id = R.id.thirdAddOptionButton;
      ExtendedFloatingActionButton thirdAddOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdAddOptionButton == null) {
        break missingId;
      }

      id = R.id.addFab;
      ExtendedFloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.shareFab;
      ExtendedFloatingActionButton shareFab = ViewBindings.findChildViewById(rootView, id);
      if (shareFab == null) {
        break missingId;
      }

      id = R.id.moreFab;
      ExtendedFloatingActionButton moreFab = ViewBindings.findChildViewById(rootView, id);
      if (moreFab == null) {
        break missingId;
      }

      id = R.id.routeFloatButton;
      FloatingActionButton routeFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (routeFloatButton == null) {
        break missingId;
      }

      id = R.id.locationFloatButton;
      FloatingActionButton locationFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFloatButton == null) {
        break missingId;
      }

      id = R.id.focusView;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.topAreaLayout;
      ConstraintLayout topAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAreaLayout == null) {
        break missingId;
      }

      id = R.id.sheetOverlayLayout;
      View sheetOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetOverlayLayout == null) {
        break missingId;
      }

      id = R.id.loadingConstraintLayout;
      ConstraintLayout loadingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.dayHeaderLayout;
      View dayHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayHeaderLayout == null) {
        break missingId;
      }

      id = R.id.advertiseComposeView;
      ComposeView advertiseComposeView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseComposeView == null) {
        break missingId;
      }

      id = R.id.addMenuLayout;
      ConstraintLayout addMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMenuLayout == null) {
        break missingId;
      }

      id = R.id.addMenuBackground;
      View addMenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (addMenuBackground == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The last lookup. Like all the others, it must find a descendant, so a layout whose only
      // view with this id is the top view fails here.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned a view. Casting rootView here is the one check
      // not made earlier.
      return new ItineraryDetailFragmentBinding((ConstraintLayout) rootView, composeView, viewPager, mainConstraintLayout, contentLayout, appBarView, touchBlockView, tsdFloatingButton, rentCarButton, addTsdButton, itineraryActionButton, sheetCardView, horizontalTsdListView, mapContainerView, adButton, editModeButton, dayTabLayoutView, fadeOverlayView, sheetContainer, dimView, addFloatButton, sheetToggle, leftFab, rightFab, headerLayout, headerImage, tvAreaTwoAd, tipsView, firstAddOptionButton, secondAddOptionButton, thirdAddOptionButton, addFab, shareFab, moreFab, routeFloatButton, locationFloatButton, focusView, contentContainer, topAreaLayout, sheetOverlayLayout, loadingConstraintLayout, emptyStateView, dayHeaderLayout, advertiseComposeView, addMenuLayout, addMenuBackground, overlayView, rootLayout);
    }
    // Converts the int id into its full resource name, in the form package:type/entry, so the
    // exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
