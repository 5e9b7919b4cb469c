/*
 * Gives typed access to the 42 required children of flight_search_by_location_item. These are a
 * departure* group and a return* group of airline image and text views, the selected* and
 * selection* views, thirteen plain Views under one-letter ids, and the labelText and
 * recommendCountText views. inflate inflates the layout with attachToRoot false, adds it to parent
 * on request, and passes it to bind. bind resolves every id in ASCII order of the id names, so
 * upper-case letters come before lower-case names. The constructor takes the root and the 42 views
 * in that same order.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of flight_search_by_location_item and the views its callers use.
 */
public final class FlightSearchByLocationItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * I, L, M, Q, X, a, b, n, p, q, r, t and w are all typed as plain View. bind requires each of
   * them, so dropping any from the layout makes bind throw.
   */
  public final View I;

  public final View L;

  public final View M;

  public final View Q;

  public final View X;

  public final View a;

  public final View b;

  /**
   * This starts the departure* group: one ShapeableImageView followed by eight MaterialTextViews,
   * all required by bind.
   */
  public final ShapeableImageView departureAirlineImage;

  public final MaterialTextView departureAirlineText;

  public final MaterialTextView departureArrivalTimeText;

  public final MaterialTextView departureDayOffsetText;

  public final MaterialTextView departureDepartureTimeText;

  public final MaterialTextView departureDestinationText;

  public final MaterialTextView departureDurationText;

  public final MaterialTextView departureOriginText;

  public final MaterialTextView departureStopText;

  /**
   * labelText and recommendCountText are the only MaterialTextViews outside the departure*,
   * return* and selected* groups. They sit between the groups only because of name order.
   */
  public final MaterialTextView labelText;

  public final View n;

  public final View p;

  public final View q;

  public final View r;

  public final MaterialTextView recommendCountText;

  /**
   * The return* group mirrors the departure* one, with an image and eight texts, and adds
   * returnDivider.
   */
  public final ShapeableImageView returnAirlineImage;

  public final MaterialTextView returnAirlineText;

  public final MaterialTextView returnArrivalTimeText;

  public final MaterialTextView returnDayOffsetText;

  public final MaterialTextView returnDepartureTimeText;

  public final MaterialTextView returnDestinationText;

  /**
   * This is the only plain View in the return* group, and bind requires it like the text views.
   */
  public final View returnDivider;

  public final MaterialTextView returnDurationText;

  public final MaterialTextView returnOriginText;

  public final MaterialTextView returnStopText;

  /**
   * selectedIcon is a ShapeableImageView and selectedLabel a MaterialTextView. The other selected*
   * fields and all four selection* fields are plain Views.
   */
  public final View selectedBottomLine;

  public final ShapeableImageView selectedIcon;

  public final MaterialTextView selectedLabel;

  public final View selectedTopLine;

  public final View selectionBackground;

  public final View selectionFooter;

  public final View selectionFrame;

  public final View selectionHeader;

  public final View t;

  public final View w;

  /**
   * The constructor has 43 positional parameters, 20 of them plain View, so an argument out of
   * place usually still compiles. bind passes them in declaration order, which is also the ASCII
   * order of the ids.
   */
  public FlightSearchByLocationItemBinding(ConstraintLayout rootView, View I, View L, View M, View Q, View X, View a, View b, ShapeableImageView departureAirlineImage, MaterialTextView departureAirlineText, MaterialTextView departureArrivalTimeText, MaterialTextView departureDayOffsetText, MaterialTextView departureDepartureTimeText, MaterialTextView departureDestinationText, MaterialTextView departureDurationText, MaterialTextView departureOriginText, MaterialTextView departureStopText, MaterialTextView labelText, View n, View p, View q, View r, MaterialTextView recommendCountText, ShapeableImageView returnAirlineImage, MaterialTextView returnAirlineText, MaterialTextView returnArrivalTimeText, MaterialTextView returnDayOffsetText, MaterialTextView returnDepartureTimeText, MaterialTextView returnDestinationText, View returnDivider, MaterialTextView returnDurationText, MaterialTextView returnOriginText, MaterialTextView returnStopText, View selectedBottomLine, ShapeableImageView selectedIcon, MaterialTextView selectedLabel, View selectedTopLine, View selectionBackground, View selectionFooter, View selectionFrame, View selectionHeader, View t, View w) {
    this.rootView = rootView;
    this.I = I;
    this.L = L;
    this.M = M;
    this.Q = Q;
    this.X = X;
    this.a = a;
    this.b = b;
    this.departureAirlineImage = departureAirlineImage;
    this.departureAirlineText = departureAirlineText;
    this.departureArrivalTimeText = departureArrivalTimeText;
    this.departureDayOffsetText = departureDayOffsetText;
    this.departureDepartureTimeText = departureDepartureTimeText;
    this.departureDestinationText = departureDestinationText;
    this.departureDurationText = departureDurationText;
    this.departureOriginText = departureOriginText;
    this.departureStopText = departureStopText;
    this.labelText = labelText;
    this.n = n;
    this.p = p;
    this.q = q;
    this.r = r;
    this.recommendCountText = recommendCountText;
    this.returnAirlineImage = returnAirlineImage;
    this.returnAirlineText = returnAirlineText;
    this.returnArrivalTimeText = returnArrivalTimeText;
    this.returnDayOffsetText = returnDayOffsetText;
    this.returnDepartureTimeText = returnDepartureTimeText;
    this.returnDestinationText = returnDestinationText;
    this.returnDivider = returnDivider;
    this.returnDurationText = returnDurationText;
    this.returnOriginText = returnOriginText;
    this.returnStopText = returnStopText;
    this.selectedBottomLine = selectedBottomLine;
    this.selectedIcon = selectedIcon;
    this.selectedLabel = selectedLabel;
    this.selectedTopLine = selectedTopLine;
    this.selectionBackground = selectionBackground;
    this.selectionFooter = selectionFooter;
    this.selectionFrame = selectionFrame;
    this.selectionHeader = selectionHeader;
    this.t = t;
    this.w = w;
  }

  /**
   * getRoot returns the ConstraintLayout passed first to the constructor, which bind takes from
   * its own argument rather than from a lookup.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_search_by_location_item in rootView; throws NullPointerException naming the first one missing. */
  public static FlightSearchByLocationItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.I;
      // findChildViewById skips rootView itself, so an id set on the root would count as missing
      // here.
      View I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }
      id = R.id.L;
      View L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }
      id = R.id.M;
      View M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }
      id = R.id.Q;
      View Q = ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }
      id = R.id.X;
      View X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }
      id = R.id.a;
      // a and b come right after X because lower-case letters sort after all upper-case ones.
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.departureAirlineImage;
      // The type is inferred from this declaration, so a view of another class under
      // departureAirlineImage throws ClassCastException rather than the missing-view message.
      ShapeableImageView departureAirlineImage = ViewBindings.findChildViewById(rootView, id);
      if (departureAirlineImage == null) {
        break missingId;
      }
      id = R.id.departureAirlineText;
      MaterialTextView departureAirlineText = ViewBindings.findChildViewById(rootView, id);
      if (departureAirlineText == null) {
        break missingId;
      }
      id = R.id.departureArrivalTimeText;
      MaterialTextView departureArrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (departureArrivalTimeText == null) {
        break missingId;
      }
      id = R.id.departureDayOffsetText;
      // departureDayOffsetText sorts before departureDepartureTimeText because a precedes e after
      // departureD.
      MaterialTextView departureDayOffsetText = ViewBindings.findChildViewById(rootView, id);
      if (departureDayOffsetText == null) {
        break missingId;
      }
      id = R.id.departureDepartureTimeText;
      MaterialTextView departureDepartureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (departureDepartureTimeText == null) {
        break missingId;
      }
      id = R.id.departureDestinationText;
      MaterialTextView departureDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (departureDestinationText == null) {
        break missingId;
      }
      id = R.id.departureDurationText;
      MaterialTextView departureDurationText = ViewBindings.findChildViewById(rootView, id);
      if (departureDurationText == null) {
        break missingId;
      }
      id = R.id.departureOriginText;
      MaterialTextView departureOriginText = ViewBindings.findChildViewById(rootView, id);
      if (departureOriginText == null) {
        break missingId;
      }
      id = R.id.departureStopText;
      MaterialTextView departureStopText = ViewBindings.findChildViewById(rootView, id);
      if (departureStopText == null) {
        break missingId;
      }
      id = R.id.labelText;
      // labelText is checked after the whole departure* group, so a layout missing both labelText
      // and departureStopText reports departureStopText.
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.n;
      // n, p, q and r are checked between labelText and recommendCountText only because of where
      // their names sort.
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }
      id = R.id.p;
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }
      id = R.id.q;
      View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }
      id = R.id.r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }
      id = R.id.recommendCountText;
      // r is looked up before recommendCountText because a name sorts ahead of any longer name it
      // prefixes.
      MaterialTextView recommendCountText = ViewBindings.findChildViewById(rootView, id);
      if (recommendCountText == null) {
        break missingId;
      }
      id = R.id.returnAirlineImage;
      ShapeableImageView returnAirlineImage = ViewBindings.findChildViewById(rootView, id);
      if (returnAirlineImage == null) {
        break missingId;
      }
      id = R.id.returnAirlineText;
      MaterialTextView returnAirlineText = ViewBindings.findChildViewById(rootView, id);
      if (returnAirlineText == null) {
        break missingId;
      }
      id = R.id.returnArrivalTimeText;
      MaterialTextView returnArrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (returnArrivalTimeText == null) {
        break missingId;
      }
      id = R.id.returnDayOffsetText;
      MaterialTextView returnDayOffsetText = ViewBindings.findChildViewById(rootView, id);
      if (returnDayOffsetText == null) {
        break missingId;
      }
      id = R.id.returnDepartureTimeText;
      MaterialTextView returnDepartureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (returnDepartureTimeText == null) {
        break missingId;
      }
      id = R.id.returnDestinationText;
      MaterialTextView returnDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (returnDestinationText == null) {
        break missingId;
      }
      id = R.id.returnDivider;
      // In name order, returnDivider falls between returnDestinationText and returnDurationText,
      // not at the end of the return* group.
      View returnDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnDivider == null) {
        break missingId;
      }
      id = R.id.returnDurationText;
      MaterialTextView returnDurationText = ViewBindings.findChildViewById(rootView, id);
      if (returnDurationText == null) {
        break missingId;
      }
      id = R.id.returnOriginText;
      MaterialTextView returnOriginText = ViewBindings.findChildViewById(rootView, id);
      if (returnOriginText == null) {
        break missingId;
      }
      id = R.id.returnStopText;
      MaterialTextView returnStopText = ViewBindings.findChildViewById(rootView, id);
      if (returnStopText == null) {
        break missingId;
      }
      id = R.id.selectedBottomLine;
      View selectedBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedBottomLine == null) {
        break missingId;
      }
      id = R.id.selectedIcon;
      ShapeableImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }
      id = R.id.selectedLabel;
      MaterialTextView selectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabel == null) {
        break missingId;
      }
      id = R.id.selectedTopLine;
      View selectedTopLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedTopLine == null) {
        break missingId;
      }
      id = R.id.selectionBackground;
      // The selection* ids are checked after all the selected* ids because i sorts after e in
      // selecti versus selecte.
      View selectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectionBackground == null) {
        break missingId;
      }
      id = R.id.selectionFooter;
      View selectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (selectionFooter == null) {
        break missingId;
      }
      id = R.id.selectionFrame;
      View selectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectionFrame == null) {
        break missingId;
      }
      id = R.id.selectionHeader;
      View selectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectionHeader == null) {
        break missingId;
      }
      id = R.id.t;
      // t and w, the last one-letter ids, are checked after every selection* id.
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }
      id = R.id.w;
      // This is the last lookup, so reaching the return below means all 42 children exist.
      View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }
      // The root cast is the one check not done by a lookup: a root that is not a ConstraintLayout
      // throws ClassCastException after every child has been found.
      return new FlightSearchByLocationItemBinding((ConstraintLayout) rootView, I, L, M, Q, X, a, b, departureAirlineImage, departureAirlineText, departureArrivalTimeText, departureDayOffsetText, departureDepartureTimeText, departureDestinationText, departureDurationText, departureOriginText, departureStopText, labelText, n, p, q, r, recommendCountText, returnAirlineImage, returnAirlineText, returnArrivalTimeText, returnDayOffsetText, returnDepartureTimeText, returnDestinationText, returnDivider, returnDurationText, returnOriginText, returnStopText, selectedBottomLine, selectedIcon, selectedLabel, selectedTopLine, selectionBackground, selectionFooter, selectionFrame, selectionHeader, t, w);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into
    // package:id/entry form. A missing selectionFrame therefore gives a message ending in
    // id/selectionFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightSearchByLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, and bind needs that
    // root to search from.
    View root = inflater.inflate(R.layout.flight_search_by_location_item, parent, false);
    if (attachToParent) {
      // The view is added before bind, so a failing bind leaves it in parent. parent must not be
      // null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
