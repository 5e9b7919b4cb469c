/*
 * Binds the self_collect_list_detail_fragment layout: a screen with a tools bar, a map container
 * and card, two RecyclerViews, a swipe refresh layout, floating buttons, an edit panel and several
 * layout and plain views. bind finds 16 children by ID in a fixed order, casts the root, and fills
 * 19 public fields. Three of those fields reuse a view that was already found instead of having a
 * lookup of their own. A missing ID ends the search with a NullPointerException naming it. inflate
 * only builds the tree, optionally attaches it, and then calls bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup.SelfCollectListBottomBarView;
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup.SelfCollectListToolsBarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import viewbinding.DialogViewBinding;

public final class SelfCollectListDetailFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this is found by ID among the root's descendants, so it is a separate inner
   * layout.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final SelfCollectListToolsBarView toolsBarView;

  /**
   * Typed as plain View, so only View methods can be reached through this field without a cast.
   */
  @NonNull
  public final View mapFragmentContainerView;

  /**
   * Not looked up separately: bind passes the cardView result here, so mapCardView and cardView
   * are the same object, and a change through one shows in the other.
   */
  @NonNull
  public final MaterialCardView mapCardView;

  @NonNull
  public final RecyclerView valriNixRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ExtendedFloatingActionButton switchFloatingButton;

  /**
   * Declared as MaterialButton, but bind looks it up as an ExtendedFloatingActionButton, which
   * extends MaterialButton; the view in the layout has to be of the extended type for the lookup
   * to succeed.
   */
  @NonNull
  public final MaterialButton locationFloatingButton;

  @NonNull
  public final SelfCollectListBottomBarView editPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View overlayView;

  /**
   * bind assigns the switchFloatingButton instance here and there is no separate fabPrimary ID, so
   * both fields drive one button.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabPrimary;

  /**
   * bind assigns the locationFloatingButton instance here, so both fields name one button, and a
   * visibility or position change made through either is shared.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabSecondary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Arguments are positional and several share a type, e.g. four plain View slots, so reordering
   * them in bind would still compile but store the wrong views in the fields.
   */
  private SelfCollectListDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull SelfCollectListToolsBarView toolsBarView, @NonNull View mapFragmentContainerView, @NonNull MaterialCardView mapCardView, @NonNull RecyclerView valriNixRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ExtendedFloatingActionButton switchFloatingButton, @NonNull MaterialButton locationFloatingButton, @NonNull SelfCollectListBottomBarView editPanel, @NonNull ConstraintLayout bottomPanel, @NonNull MaterialCardView cardView, @NonNull ConstraintLayout contentLayout, @NonNull View emptyView, @NonNull View overlayView, @NonNull ExtendedFloatingActionButton fabPrimary, @NonNull ExtendedFloatingActionButton fabSecondary, @NonNull RecyclerView recyclerView, @NonNull View anchorView, @NonNull ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBarView = toolsBarView;
    this.mapFragmentContainerView = mapFragmentContainerView;
    this.mapCardView = mapCardView;
    this.valriNixRecyclerView = valriNixRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchFloatingButton = switchFloatingButton;
    this.locationFloatingButton = locationFloatingButton;
    this.editPanel = editPanel;
    this.bottomPanel = bottomPanel;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.overlayView = overlayView;
    this.fabPrimary = fabPrimary;
    this.fabSecondary = fabSecondary;
    this.recyclerView = recyclerView;
    this.anchorView = anchorView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached so bind receives the layout root; attachToParent is honoured
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.self_collect_list_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfCollectListDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The block runs 16 lookups; the first to fail breaks out with id still holding its ID, so a
    // layout lacking several views reports only the earliest, e.g. toolsBarView before editPanel.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      SelfCollectListToolsBarView toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainerView;
      View mapFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainerView == null) {
        break missingId;
      }

      // valriNixRecyclerView and recyclerView are two distinct RecyclerViews, each with its own ID
      // lookup.
      id = R.id.valriNixRecyclerView;
      RecyclerView valriNixRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (valriNixRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchFloatingButton;
      ExtendedFloatingActionButton switchFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (switchFloatingButton == null) {
        break missingId;
      }

      // The local is typed ExtendedFloatingActionButton and is later widened into both the
      // MaterialButton field and the fabSecondary field.
      id = R.id.locationFloatingButton;
      ExtendedFloatingActionButton locationFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFloatingButton == null) {
        break missingId;
      }

      id = R.id.editPanel;
      SelfCollectListBottomBarView editPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // This single lookup feeds both cardView and mapCardView in the constructor call.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // headerLayout is the last lookup; once it succeeds all 16 IDs are resolved, and
      // mapCardView, fabPrimary and fabSecondary are filled from earlier results rather than from
      // IDs of their own.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // mapCardView is the list's card over the map (cardView): DropSheetTouchListener drags it between the map's top
      // and bottom, and the sheet states slide the same card (slideInCard). fabPrimary and fabSecondary are the map switch
      // and the location button: the sheet states show and move them (toggleFabs) after a drag or the start shrank them
      return new SelfCollectListDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, toolsBarView, mapFragmentContainerView, cardView, valriNixRecyclerView, swipeRefreshLayout, switchFloatingButton, locationFloatingButton, editPanel, bottomPanel, cardView, contentLayout, emptyView, overlayView, switchFloatingButton, locationFloatingButton, recyclerView, anchorView, headerLayout);
    }
    // getResourceName turns the failing int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
