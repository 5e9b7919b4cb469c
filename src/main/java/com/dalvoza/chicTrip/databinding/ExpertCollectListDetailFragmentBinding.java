/*
 * Binds expert_collect_list_detail_fragment to twenty-four final fields. These are seven
 * ConstraintLayouts, two FrameLayouts, a MaterialCardView, a SwipeRefreshLayout, four plain Views,
 * three MaterialButtons, three RecyclerViews and three of the app's custom views. inflate builds
 * the view tree and passes its root to bind, which walks the twenty-four IDs in a fixed order.
 * bind stops at the first absent ID and throws a NullPointerException carrying that ID's resource
 * name. The custom view children are created by the inflater as part of the tree, so their
 * constructors run before bind sees them.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListToolsBarView.ExpertCollectListToolsBarView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.EmojiReactionsBarView.EmojiReactionsBarView;
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.ExpertCollectListBottomOptionsBarView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import viewbinding.DialogViewBinding;

public final class ExpertCollectListDetailFragmentBinding implements DialogViewBinding {
  /**
   * The inflated root itself, distinct from rootContainer and mainConstraintLayout, which are
   * looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven fields share the ConstraintLayout type, and bind assigns them by position in the
   * constructor call, so that call's argument order must match the parameter list.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final MaterialCardView sheetCardView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * expandView, footerView, headerView and halfViewAnchor are typed as plain View, so the layout
   * may use any view class under those IDs.
   */
  @NonNull
  public final View expandView;

  @NonNull
  public final MaterialButton secondaryFloatingActionButton;

  @NonNull
  public final MaterialButton floatingActionButton;

  /**
   * For this and the other custom view fields, the layout must put these IDs on elements of these
   * classes or subclasses; otherwise the typed assignment in bind throws ClassCastException
   * instead of reaching the missing-view path.
   */
  @NonNull
  public final ExpertCollectListBottomOptionsBarView bottomOptionsBar;

  @NonNull
  public final EmojiReactionsBarView emojiReactionsBarView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout emojiBarContainer;

  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View halfViewAnchor;

  @NonNull
  public final MaterialButton mapSwitchButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout sheetContainer;

  @NonNull
  public final ConstraintLayout sheetHeader;

  /**
   * All three RecyclerViews (recyclerView, valriNixRecyclerView and verticalRecyclerView) are
   * required, so a layout without any one of them fails to bind.
   */
  @NonNull
  public final RecyclerView valriNixRecyclerView;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  @NonNull
  public final ExpertCollectListToolsBarView toolsBarView;

  /**
   * Twenty-five parameters, all non-null; the constructor is private, so code outside this class
   * cannot call it.
   */
  private ExpertCollectListDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull FrameLayout mapFragmentContainer, @NonNull MaterialCardView sheetCardView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View expandView, @NonNull MaterialButton secondaryFloatingActionButton, @NonNull MaterialButton floatingActionButton, @NonNull ExpertCollectListBottomOptionsBarView bottomOptionsBar, @NonNull EmojiReactionsBarView emojiReactionsBarView, @NonNull ConstraintLayout bottomPanel, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout emojiBarContainer, @NonNull View footerView, @NonNull View headerView, @NonNull View halfViewAnchor, @NonNull MaterialButton mapSwitchButton, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout sheetContainer, @NonNull ConstraintLayout sheetHeader, @NonNull RecyclerView valriNixRecyclerView, @NonNull RecyclerView verticalRecyclerView, @NonNull ExpertCollectListToolsBarView toolsBarView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mapFragmentContainer = mapFragmentContainer;
    this.sheetCardView = sheetCardView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.expandView = expandView;
    this.secondaryFloatingActionButton = secondaryFloatingActionButton;
    this.floatingActionButton = floatingActionButton;
    this.bottomOptionsBar = bottomOptionsBar;
    this.emojiReactionsBarView = emojiReactionsBarView;
    this.bottomPanel = bottomPanel;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.emojiBarContainer = emojiBarContainer;
    this.footerView = footerView;
    this.headerView = headerView;
    this.halfViewAnchor = halfViewAnchor;
    this.mapSwitchButton = mapSwitchButton;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.sheetContainer = sheetContainer;
    this.sheetHeader = sheetHeader;
    this.valriNixRecyclerView = valriNixRecyclerView;
    this.verticalRecyclerView = verticalRecyclerView;
    this.toolsBarView = toolsBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertCollectListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only; the root is added below when requested.
    View root = inflater.inflate(R.layout.expert_collect_list_detail_fragment, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertCollectListDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor parameter order, and each sets id first, so the throw after the
    // block names the failed one. Example: if the layout lacks halfViewAnchor, the first fifteen
    // lookups succeed, the sixteenth breaks with id = R.id.halfViewAnchor, and mapSwitchButton
    // through toolsBarView are never searched.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainer;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sheetCardView;
      MaterialCardView sheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (sheetCardView == null) {
        break missingId;
      }

      // Each lookup searches under rootView on its own, so how these views nest inside one another
      // in the layout does not affect binding.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.expandView;
      View expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.secondaryFloatingActionButton;
      MaterialButton secondaryFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      MaterialButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // A view that is present under this ID but of another class is not treated as missing; the
      // generic assignment throws ClassCastException.
      id = R.id.bottomOptionsBar;
      ExpertCollectListBottomOptionsBarView bottomOptionsBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionsBar == null) {
        break missingId;
      }

      id = R.id.emojiReactionsBarView;
      EmojiReactionsBarView emojiReactionsBarView = ViewBindings.findChildViewById(rootView, id);
      if (emojiReactionsBarView == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emojiBarContainer;
      FrameLayout emojiBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiBarContainer == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.halfViewAnchor;
      View halfViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (halfViewAnchor == null) {
        break missingId;
      }

      id = R.id.mapSwitchButton;
      MaterialButton mapSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSwitchButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.sheetContainer;
      ConstraintLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      ConstraintLayout sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.valriNixRecyclerView;
      RecyclerView valriNixRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (valriNixRecyclerView == null) {
        break missingId;
      }

      id = R.id.verticalRecyclerView;
      RecyclerView verticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      ExpertCollectListToolsBarView toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast comes last and throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ExpertCollectListDetailFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, mapFragmentContainer, sheetCardView, swipeRefreshLayout, expandView, secondaryFloatingActionButton, floatingActionButton, bottomOptionsBar, emojiReactionsBarView, bottomPanel, constraintLayout, contentLayout, emojiBarContainer, footerView, headerView, halfViewAnchor, mapSwitchButton, recyclerView, rootContainer, sheetContainer, sheetHeader, valriNixRecyclerView, verticalRecyclerView, toolsBarView);
    }
    // getResourceName renders the int ID as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
