/*
 * Binds travel_detail_vertical_tsd_flight_item: inflate builds the layout and calls bind, which
 * looks up 27 children below the ConstraintLayout root in alphabetical order of field name. It
 * constructs the binding only when every one is found. Three fields are found under ids that
 * differ from their names: flightInfo, flightTime and flightTitle use R.id.itemInfo, R.id.itemTime
 * and R.id.itemTitle, so layout renames must follow the ids in bind, not the field names. The
 * children mix ComposeView, Material widgets and plain View, so swapping a widget class in the XML
 * can make bind throw ClassCastException even when the id is kept.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_detail_vertical_tsd_flight_item and the views its callers use.
 */
public final class TravelDetailVerticalTsdFlightItemBinding implements DialogViewBinding {
  /**
   * The top view of the inflated layout, obtained in bind by cast rather than by id.
   */
  public final ConstraintLayout rootView;

  /**
   * A ComposeView, which hosts Jetpack Compose content inside this view-based layout; the layout
   * must place a ComposeView or a subclass under R.id.advertiseView.
   */
  public final ComposeView advertiseView;

  public final MaterialTextView arrivalTimeText;

  /**
   * MaterialCardView extends CardView, not the reverse, so a plain CardView under
   * R.id.categoryFrame fails the cast in bind.
   */
  public final MaterialCardView categoryFrame;

  public final ShapeableImageView categoryIcon;

  /**
   * collapsedTrafficView and trafficInfoView are separate ConstraintLayout children, each found
   * under its own id.
   */
  public final ConstraintLayout collapsedTrafficView;

  public final ShapeableImageView coverImage;

  public final MaterialTextView crossDayText;

  public final MaterialTextView flightDateText;

  public final MaterialButton flightDetailButton;

  /**
   * Found under R.id.itemInfo rather than an id of its own name, and held as a plain View.
   */
  public final View flightInfo;

  public final View flightInfoDot;

  public final MaterialTextView flightNumberText;

  /**
   * Found under R.id.itemTime and held as a plain View.
   */
  public final View flightTime;

  /**
   * Found under R.id.itemTitle. R.id values form one app-wide set, so this is the same id that
   * travel_detail_horizontal_tsd_item binds to its itemTitle.
   */
  public final MaterialTextView flightTitle;

  public final MaterialTextView flightTypeText;

  /**
   * One of three MaterialButtons the layout must provide, with flightDetailButton and yoxiButton.
   */
  public final MaterialButton iRentButton;

  public final MaterialTextView nameText;

  /**
   * sortNumberBackground is a ShapeableImageView and sortNumberText a MaterialTextView. Both are
   * required, so neither can be dropped from the XML while bind looks it up.
   */
  public final ShapeableImageView sortNumberBackground;

  public final MaterialTextView sortNumberText;

  public final MaterialTextView stayTimeText;

  /**
   * terminalDot, flightInfoDot and trafficConnector are plain Views, so any widget under those ids
   * is accepted.
   */
  public final View terminalDot;

  public final MaterialTextView terminalText;

  public final View trafficConnector;

  public final ConstraintLayout trafficInfoView;

  public final MaterialTextView trafficTimeText;

  public final ShapeableImageView trafficTypeIcon;

  public final MaterialButton yoxiButton;

  /**
   * Twenty-seven children and the root are passed positionally. With 11 MaterialTextViews among
   * them, a swapped pair compiles and binds text to the wrong field.
   */
  public TravelDetailVerticalTsdFlightItemBinding(ConstraintLayout rootView, ComposeView advertiseView, MaterialTextView arrivalTimeText, MaterialCardView categoryFrame, ShapeableImageView categoryIcon, ConstraintLayout collapsedTrafficView, ShapeableImageView coverImage, MaterialTextView crossDayText, MaterialTextView flightDateText, MaterialButton flightDetailButton, View flightInfo, View flightInfoDot, MaterialTextView flightNumberText, View flightTime, MaterialTextView flightTitle, MaterialTextView flightTypeText, MaterialButton iRentButton, MaterialTextView nameText, ShapeableImageView sortNumberBackground, MaterialTextView sortNumberText, MaterialTextView stayTimeText, View terminalDot, MaterialTextView terminalText, View trafficConnector, ConstraintLayout trafficInfoView, MaterialTextView trafficTimeText, ShapeableImageView trafficTypeIcon, MaterialButton yoxiButton) {
    this.rootView = rootView;
    this.advertiseView = advertiseView;
    this.arrivalTimeText = arrivalTimeText;
    this.categoryFrame = categoryFrame;
    this.categoryIcon = categoryIcon;
    this.collapsedTrafficView = collapsedTrafficView;
    this.coverImage = coverImage;
    this.crossDayText = crossDayText;
    this.flightDateText = flightDateText;
    this.flightDetailButton = flightDetailButton;
    this.flightInfo = flightInfo;
    this.flightInfoDot = flightInfoDot;
    this.flightNumberText = flightNumberText;
    this.flightTime = flightTime;
    this.flightTitle = flightTitle;
    this.flightTypeText = flightTypeText;
    this.iRentButton = iRentButton;
    this.nameText = nameText;
    this.sortNumberBackground = sortNumberBackground;
    this.sortNumberText = sortNumberText;
    this.stayTimeText = stayTimeText;
    this.terminalDot = terminalDot;
    this.terminalText = terminalText;
    this.trafficConnector = trafficConnector;
    this.trafficInfoView = trafficInfoView;
    this.trafficTimeText = trafficTimeText;
    this.trafficTypeIcon = trafficTypeIcon;
    this.yoxiButton = yoxiButton;
  }

  /**
   * Returns the ConstraintLayout root typed as View, as the DialogViewBinding override declares.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_vertical_tsd_flight_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailVerticalTsdFlightItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // First lookup. The advertiseView cast to ComposeView happens at this assignment, since
      // findChildViewById infers its type from the variable.
      id = R.id.advertiseView;
      ComposeView advertiseView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseView == null) {
        break missingId;
      }
      id = R.id.arrivalTimeText;
      MaterialTextView arrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeText == null) {
        break missingId;
      }
      id = R.id.categoryFrame;
      MaterialCardView categoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (categoryFrame == null) {
        break missingId;
      }
      id = R.id.categoryIcon;
      ShapeableImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }
      id = R.id.collapsedTrafficView;
      ConstraintLayout collapsedTrafficView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTrafficView == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.crossDayText;
      MaterialTextView crossDayText = ViewBindings.findChildViewById(rootView, id);
      if (crossDayText == null) {
        break missingId;
      }
      id = R.id.flightDateText;
      MaterialTextView flightDateText = ViewBindings.findChildViewById(rootView, id);
      if (flightDateText == null) {
        break missingId;
      }
      id = R.id.flightDetailButton;
      MaterialButton flightDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailButton == null) {
        break missingId;
      }
      // The id here is R.id.itemInfo while the local is flightInfo, so if this view is absent the
      // message names itemInfo, not flightInfo.
      id = R.id.itemInfo;
      View flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }
      id = R.id.flightInfoDot;
      View flightInfoDot = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoDot == null) {
        break missingId;
      }
      id = R.id.flightNumberText;
      MaterialTextView flightNumberText = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberText == null) {
        break missingId;
      }
      // Same pattern: the local flightTime comes from R.id.itemTime, and a miss here reports
      // itemTime.
      id = R.id.itemTime;
      View flightTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTime == null) {
        break missingId;
      }
      // Same pattern again, with R.id.itemTitle feeding flightTitle.
      id = R.id.itemTitle;
      MaterialTextView flightTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightTitle == null) {
        break missingId;
      }
      id = R.id.flightTypeText;
      MaterialTextView flightTypeText = ViewBindings.findChildViewById(rootView, id);
      if (flightTypeText == null) {
        break missingId;
      }
      id = R.id.iRentButton;
      MaterialButton iRentButton = ViewBindings.findChildViewById(rootView, id);
      if (iRentButton == null) {
        break missingId;
      }
      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.sortNumberBackground;
      ShapeableImageView sortNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (sortNumberBackground == null) {
        break missingId;
      }
      id = R.id.sortNumberText;
      MaterialTextView sortNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sortNumberText == null) {
        break missingId;
      }
      id = R.id.stayTimeText;
      MaterialTextView stayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeText == null) {
        break missingId;
      }
      id = R.id.terminalDot;
      View terminalDot = ViewBindings.findChildViewById(rootView, id);
      if (terminalDot == null) {
        break missingId;
      }
      id = R.id.terminalText;
      MaterialTextView terminalText = ViewBindings.findChildViewById(rootView, id);
      if (terminalText == null) {
        break missingId;
      }
      id = R.id.trafficConnector;
      View trafficConnector = ViewBindings.findChildViewById(rootView, id);
      if (trafficConnector == null) {
        break missingId;
      }
      id = R.id.trafficInfoView;
      ConstraintLayout trafficInfoView = ViewBindings.findChildViewById(rootView, id);
      if (trafficInfoView == null) {
        break missingId;
      }
      id = R.id.trafficTimeText;
      MaterialTextView trafficTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trafficTimeText == null) {
        break missingId;
      }
      id = R.id.trafficTypeIcon;
      ShapeableImageView trafficTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (trafficTypeIcon == null) {
        break missingId;
      }
      // Last lookup; the return below is reached only after all 27 succeed.
      id = R.id.yoxiButton;
      MaterialButton yoxiButton = ViewBindings.findChildViewById(rootView, id);
      if (yoxiButton == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameters one for one; the root goes first,
      // cast rather than looked up.
      return new TravelDetailVerticalTsdFlightItemBinding((ConstraintLayout) rootView, advertiseView, arrivalTimeText, categoryFrame, categoryIcon, collapsedTrafficView, coverImage, crossDayText, flightDateText, flightDetailButton, flightInfo, flightInfoDot, flightNumberText, flightTime, flightTitle, flightTypeText, iRentButton, nameText, sortNumberBackground, sortNumberText, stayTimeText, terminalDot, terminalText, trafficConnector, trafficInfoView, trafficTimeText, trafficTypeIcon, yoxiButton);
    }
    // Example: with only crossDayText absent, the lookups from advertiseView through coverImage
    // succeed, id becomes R.id.crossDayText and the message ends
    // com.dalvoza.chicTrip:id/crossDayText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelDetailVerticalTsdFlightItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_detail_vertical_tsd_flight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether attached or not, so attaching never changes which views are
    // found.
    return bind(root);
  }
}
