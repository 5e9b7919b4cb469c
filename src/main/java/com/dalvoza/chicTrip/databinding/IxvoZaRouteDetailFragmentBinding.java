/*
 * Binds the ixvo_za_route_detail_fragment layout: a ConstraintLayout root holding four floating
 * action buttons, two cards, two RecyclerViews, four nested ConstraintLayouts, an image, a button,
 * a FragmentContainerView and a plain view. inflate creates the tree and bind looks up these
 * sixteen children by id before building the binding. The constructor's parameter order differs
 * from the field declaration order, and bind passes its locals in parameter order, so a new view
 * must be added to the signature and to the final call in bind together. Any absent child aborts
 * binding with a NullPointerException naming its id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds sixteen child references plus the root; all are final and assigned once.
 */
public final class IxvoZaRouteDetailFragmentBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

  /**
   * Plain View, so any view type under the contentView id satisfies bind.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FloatingActionButton locationFloatButton;

  @NonNull
  public final FloatingActionButton backFloatButton;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final FloatingActionButton firstFab;
    @NonNull
    public final MaterialCardView infoCard;
    @NonNull
    public final RecyclerView lineList;
    @NonNull
    public final RecyclerView stopList;
    @NonNull
    public final FloatingActionButton secondFab;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * The binding only finds this container; putting a fragment into it is left to callers.
     */
    @NonNull
    public final FragmentContainerView mapContainer;
    @NonNull
    public final ShapeableImageView headerImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Parameter order is not field order: mainConstraintLayout through contentView come last,
     * after actionButton, so arguments must be matched by position with care, especially where
     * several share a type.
     */
    public IxvoZaRouteDetailFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton firstFab, @NonNull MaterialCardView infoCard,
        @NonNull RecyclerView lineList, @NonNull RecyclerView stopList,
        @NonNull FloatingActionButton secondFab, @NonNull ConstraintLayout bottomLayout,
        @NonNull FragmentContainerView mapContainer, @NonNull ShapeableImageView headerImage,
        @NonNull ConstraintLayout headerLayout, @NonNull MaterialButton actionButton, @NonNull ConstraintLayout mainConstraintLayout, @NonNull FloatingActionButton backFloatButton, @NonNull FloatingActionButton locationFloatButton, @NonNull MaterialCardView cardView, @NonNull ConstraintLayout containerLayout, @NonNull View contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.locationFloatButton = locationFloatButton;
        this.backFloatButton = backFloatButton;
        this.mainConstraintLayout = mainConstraintLayout;
        this.firstFab = firstFab;
        this.infoCard = infoCard;
        this.lineList = lineList;
        this.stopList = stopList;
        this.secondFab = secondFab;
        this.bottomLayout = bottomLayout;
        this.mapContainer = mapContainer;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of ixvo_za_route_detail_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static IxvoZaRouteDetailFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // The lookup order mirrors the constructor's parameter order, so the reported id is the first
    // absent one in that order.
    missingId: {
      id = R.id.firstFab;
      FloatingActionButton firstFab = ViewBindings.findChildViewById(rootView, id);
      if (firstFab == null) {
        break missingId;
      }
      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }
      id = R.id.lineList;
      RecyclerView lineList = ViewBindings.findChildViewById(rootView, id);
      if (lineList == null) {
        break missingId;
      }
      id = R.id.stopList;
      RecyclerView stopList = ViewBindings.findChildViewById(rootView, id);
      if (stopList == null) {
        break missingId;
      }
      id = R.id.secondFab;
      FloatingActionButton secondFab = ViewBindings.findChildViewById(rootView, id);
      if (secondFab == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }
      id = R.id.headerImage;
      ShapeableImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The last six lookups feed the trailing constructor parameters; each adds one more view
      // that must exist in the layout for binding to succeed.
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.backFloatButton;
      FloatingActionButton backFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (backFloatButton == null) {
        break missingId;
      }

      id = R.id.locationFloatButton;
      FloatingActionButton locationFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFloatButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      // Any view type passes this lookup, since the result is kept as View.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The root cast runs after all sixteen lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new IxvoZaRouteDetailFragmentBinding((ConstraintLayout) rootView, firstFab, infoCard, lineList, stopList, secondFab, bottomLayout, mapContainer, headerImage, headerLayout, actionButton, mainConstraintLayout, backFloatButton, locationFloatButton, cardView, containerLayout, contentView);
    }
    // Example: with every child present except backFloatButton, id holds R.id.backFloatButton when
    // the block is left, and that full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxvoZaRouteDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new root even when parent is given; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.ixvo_za_route_detail_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
