/*
 * Gives typed access to the 77 required children of flight_search_result_item. inflate inflates
 * the layout with attachToRoot false, adds it to parent on request, and passes it to bind. bind
 * looks the ids up in two stages. First come the 44 views the constructor takes, from button to
 * bottomFourthIcon. Then come 33 more, from footerLayout to infoText2, which bind assigns to
 * public non-final fields after construction. No binding is returned unless all 77 ids resolve.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FlightSearchResultItemBinding implements DialogViewBinding {

  /**
   * This is the first of 33 public non-final fields, footerLayout through infoText2, that the
   * constructor does not set, starting with three ConstraintLayouts. bind assigns them right after
   * construction, so an object made by calling the constructor directly leaves all 33 null.
   */
  public androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  public androidx.constraintlayout.widget.ConstraintLayout expandLayout;

  public androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * Sixteen ShapeableImageView fields follow, footerImage to iconFour, and bind requires every one
   * of them.
   */
  public com.google.android.material.imageview.ShapeableImageView footerImage;

  /**
   * returnArrow, returnIcon, returnLogo and returnBadge are checked in that order, which is
   * declaration order rather than name order.
   */
  public com.google.android.material.imageview.ShapeableImageView returnArrow;

  public com.google.android.material.imageview.ShapeableImageView returnIcon;

  public com.google.android.material.imageview.ShapeableImageView returnLogo;

  public com.google.android.material.imageview.ShapeableImageView returnBadge;

  /**
   * logoImage is separate from the final airlineLogo and secondLegAirlineLogo fields, and each of
   * them comes from its own id.
   */
  public com.google.android.material.imageview.ShapeableImageView logoImage;

  /**
   * image is filled from R.id.image, separately from imageView, which the constructor sets from
   * R.id.imageView.
   */
  public com.google.android.material.imageview.ShapeableImageView image;

  /**
   * mealIcon, extraIcon, seatIcon and wifiIcon are checked one after another. For example, if
   * extraIcon and wifiIcon are both absent, extraIcon is named.
   */
  public com.google.android.material.imageview.ShapeableImageView mealIcon;

  public com.google.android.material.imageview.ShapeableImageView extraIcon;

  public com.google.android.material.imageview.ShapeableImageView seatIcon;

  public com.google.android.material.imageview.ShapeableImageView wifiIcon;

  public com.google.android.material.imageview.ShapeableImageView flagImage;

  /**
   * iconOne to iconFour are looked up in number order, right after flagImage.
   */
  public com.google.android.material.imageview.ShapeableImageView iconOne;

  public com.google.android.material.imageview.ShapeableImageView iconTwo;

  public com.google.android.material.imageview.ShapeableImageView iconThree;

  public com.google.android.material.imageview.ShapeableImageView iconFour;

  /**
   * Fourteen MaterialTextView fields, returnTimeText to infoText2, close the late-set group.
   */
  public com.google.android.material.textview.MaterialTextView returnTimeText;

  /**
   * This field is typed MaterialTextView despite its name, and bind finds it with that type, so
   * image view methods are not available on it.
   */
  public com.google.android.material.textview.MaterialTextView badgeImage;

  public com.google.android.material.textview.MaterialTextView returnText;

  public com.google.android.material.textview.MaterialTextView priceLabel;

  /**
   * codeText, layoverText, departureText and departurePlaceText follow priceLabel in lookup order,
   * which here is declaration order, not name order.
   */
  public com.google.android.material.textview.MaterialTextView codeText;

  public com.google.android.material.textview.MaterialTextView layoverText;

  public com.google.android.material.textview.MaterialTextView departureText;

  public com.google.android.material.textview.MaterialTextView departurePlaceText;

  /**
   * baggageText, stopsText, durationText, timeText and priceText are the last five lookups before
   * infoText2.
   */
  public com.google.android.material.textview.MaterialTextView baggageText;

  public com.google.android.material.textview.MaterialTextView stopsText;

  public com.google.android.material.textview.MaterialTextView durationText;

  public com.google.android.material.textview.MaterialTextView timeText;

  public com.google.android.material.textview.MaterialTextView priceText;

  /**
   * This is separate from the final infoText field: bind fills infoText from R.id.infoText and
   * this one from R.id.infoText2.
   */
  public com.google.android.material.textview.MaterialTextView infoText2;
    /**
     * From here on the fields are final and set by the constructor, which receives the root and 44
     * children.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView detailText;
    public final MaterialTextView extraText;
    /**
     * airLayoutLayout heads the group that runs to arrivalText, made of the firstLeg* fields plus
     * airlineLogo, airlineText and arrivalText.
     */
    public final ConstraintLayout airLayoutLayout;
    /**
     * firstLegDivider, secondLegDivider and bottomDivider are the only fields typed as plain View.
     */
    public final View firstLegDivider;
    public final MaterialTextView firstLegStartText;
    public final MaterialTextView firstLegEndText;
    public final ShapeableImageView airlineLogo;
    public final ShapeableImageView firstLegFirstIcon;
    public final ShapeableImageView firstLegSecondIcon;
    public final ShapeableImageView firstLegThirdIcon;
    public final ShapeableImageView firstLegFourthIcon;
    public final MaterialTextView airlineText;
    public final MaterialTextView arrivalText;
    public final MaterialButton actionButton;
    public final ShapeableImageView markImage;
    /**
     * infoText, secondInfoText, thirdInfoText and fourthInfoText sit between markImage and the
     * secondLeg* fields and are checked in that order.
     */
    public final MaterialTextView infoText;
    public final MaterialTextView secondInfoText;
    public final MaterialTextView thirdInfoText;
    public final MaterialTextView fourthInfoText;
    /**
     * The secondLeg* fields mirror the first group: a divider View, start and end texts, a logo,
     * four icons, an airline text and an arrival text.
     */
    public final View secondLegDivider;
    public final MaterialTextView secondLegStartText;
    public final MaterialTextView secondLegEndText;
    public final ShapeableImageView secondLegAirlineLogo;
    public final ShapeableImageView secondLegFirstIcon;
    public final ShapeableImageView secondLegSecondIcon;
    public final ShapeableImageView secondLegThirdIcon;
    public final ShapeableImageView secondLegFourthIcon;
    public final MaterialTextView secondLegAirlineText;
    public final MaterialTextView secondLegArrivalText;
    /**
     * The bottom* fields close the final group: a divider View, two ConstraintLayouts, an image,
     * four icons and three texts.
     */
    public final View bottomDivider;
    public final ConstraintLayout bottomLayout;
    public final ShapeableImageView bottomImage;
    public final ConstraintLayout bottomInnerLayout;
    public final MaterialTextView bottomStartText;
    public final MaterialTextView bottomEndText;
    public final ShapeableImageView bottomFirstIcon;
    public final ShapeableImageView bottomSecondIcon;
    public final MaterialTextView bottomInfoText;
    public final ShapeableImageView bottomThirdIcon;
    public final ShapeableImageView bottomFourthIcon;

    /**
     * The constructor has forty-five positional parameters, nineteen of them MaterialTextView and
     * seventeen ShapeableImageView. Arguments of one type can be swapped without a compile error,
     * so bind's call fixes the intended order.
     */
    public FlightSearchResultItemBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, ConstraintLayout constraintLayout2, View view, MaterialTextView materialTextView5, MaterialTextView materialTextView6, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialButton materialButton2, ShapeableImageView shapeableImageView7, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, View view2, MaterialTextView materialTextView13, MaterialTextView materialTextView14, ShapeableImageView shapeableImageView8, ShapeableImageView shapeableImageView9, ShapeableImageView shapeableImageView10, ShapeableImageView shapeableImageView11, ShapeableImageView shapeableImageView12, MaterialTextView materialTextView15, MaterialTextView materialTextView16, View view3, ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView13, ConstraintLayout constraintLayout4, MaterialTextView materialTextView17, MaterialTextView materialTextView18, ShapeableImageView shapeableImageView14, ShapeableImageView shapeableImageView15, MaterialTextView materialTextView19, ShapeableImageView shapeableImageView16, ShapeableImageView shapeableImageView17) {
        this.rootView = constraintLayout;
        // Assignments follow the parameter order, which is also the field declaration order from
        // button to bottomFourthIcon.
        this.button = materialButton;
        this.imageView = shapeableImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.detailText = materialTextView3;
        this.extraText = materialTextView4;
        this.airLayoutLayout = constraintLayout2;
        this.firstLegDivider = view;
        this.firstLegStartText = materialTextView5;
        this.firstLegEndText = materialTextView6;
        this.airlineLogo = shapeableImageView2;
        this.firstLegFirstIcon = shapeableImageView3;
        this.firstLegSecondIcon = shapeableImageView4;
        this.firstLegThirdIcon = shapeableImageView5;
        this.firstLegFourthIcon = shapeableImageView6;
        this.airlineText = materialTextView7;
        this.arrivalText = materialTextView8;
        this.actionButton = materialButton2;
        this.markImage = shapeableImageView7;
        this.infoText = materialTextView9;
        this.secondInfoText = materialTextView10;
        this.thirdInfoText = materialTextView11;
        this.fourthInfoText = materialTextView12;
        this.secondLegDivider = view2;
        this.secondLegStartText = materialTextView13;
        this.secondLegEndText = materialTextView14;
        this.secondLegAirlineLogo = shapeableImageView8;
        this.secondLegFirstIcon = shapeableImageView9;
        this.secondLegSecondIcon = shapeableImageView10;
        this.secondLegThirdIcon = shapeableImageView11;
        this.secondLegFourthIcon = shapeableImageView12;
        this.secondLegAirlineText = materialTextView15;
        this.secondLegArrivalText = materialTextView16;
        this.bottomDivider = view3;
        this.bottomLayout = constraintLayout3;
        this.bottomImage = shapeableImageView13;
        this.bottomInnerLayout = constraintLayout4;
        this.bottomStartText = materialTextView17;
        this.bottomEndText = materialTextView18;
        this.bottomFirstIcon = shapeableImageView14;
        this.bottomSecondIcon = shapeableImageView15;
        this.bottomInfoText = materialTextView19;
        this.bottomThirdIcon = shapeableImageView16;
        this.bottomFourthIcon = shapeableImageView17;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of flight_search_result_item in rootView; throws NullPointerException naming the first one missing. */
  public static FlightSearchResultItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Stage one begins here: the 44 constructor views are checked in constructor order. For
      // example, with button and bottomFourthIcon both absent, the message names button.
      id = R.id.button;
      // findChildViewById is generic and takes its type from this declaration, so a view of
      // another class under button throws ClassCastException at this line.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.detailText;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.extraText;
      MaterialTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }
      id = R.id.airLayoutLayout;
      // This is declared ConstraintLayout, so any other class under airLayoutLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout airLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (airLayoutLayout == null) {
        break missingId;
      }
      id = R.id.firstLegDivider;
      View firstLegDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstLegDivider == null) {
        break missingId;
      }
      id = R.id.firstLegStartText;
      // firstLegStartText and firstLegEndText come right after the divider, so a missing start
      // text is reported before a missing end text.
      MaterialTextView firstLegStartText = ViewBindings.findChildViewById(rootView, id);
      if (firstLegStartText == null) {
        break missingId;
      }
      id = R.id.firstLegEndText;
      MaterialTextView firstLegEndText = ViewBindings.findChildViewById(rootView, id);
      if (firstLegEndText == null) {
        break missingId;
      }
      id = R.id.airlineLogo;
      // airlineLogo has no firstLeg prefix, but it sits in the first-leg lookups, between the end
      // text and the four icons.
      ShapeableImageView airlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (airlineLogo == null) {
        break missingId;
      }
      id = R.id.firstLegFirstIcon;
      // The four firstLeg icons are looked up first to fourth. For example, with the third and
      // fourth both absent, firstLegThirdIcon is named.
      ShapeableImageView firstLegFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstLegFirstIcon == null) {
        break missingId;
      }
      id = R.id.firstLegSecondIcon;
      ShapeableImageView firstLegSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstLegSecondIcon == null) {
        break missingId;
      }
      id = R.id.firstLegThirdIcon;
      ShapeableImageView firstLegThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstLegThirdIcon == null) {
        break missingId;
      }
      id = R.id.firstLegFourthIcon;
      ShapeableImageView firstLegFourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstLegFourthIcon == null) {
        break missingId;
      }
      id = R.id.airlineText;
      // airlineText and arrivalText finish the first-leg lookups, in that order.
      MaterialTextView airlineText = ViewBindings.findChildViewById(rootView, id);
      if (airlineText == null) {
        break missingId;
      }
      id = R.id.arrivalText;
      MaterialTextView arrivalText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalText == null) {
        break missingId;
      }
      id = R.id.actionButton;
      // This is a second MaterialButton, separate from button, and both must exist.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.markImage;
      ShapeableImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }
      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.secondInfoText;
      MaterialTextView secondInfoText = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoText == null) {
        break missingId;
      }
      id = R.id.thirdInfoText;
      MaterialTextView thirdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoText == null) {
        break missingId;
      }
      id = R.id.fourthInfoText;
      MaterialTextView fourthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fourthInfoText == null) {
        break missingId;
      }
      id = R.id.secondLegDivider;
      // The secondLeg* lookups start here, in the same relative order as the first-leg ones.
      View secondLegDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondLegDivider == null) {
        break missingId;
      }
      id = R.id.secondLegStartText;
      MaterialTextView secondLegStartText = ViewBindings.findChildViewById(rootView, id);
      if (secondLegStartText == null) {
        break missingId;
      }
      id = R.id.secondLegEndText;
      MaterialTextView secondLegEndText = ViewBindings.findChildViewById(rootView, id);
      if (secondLegEndText == null) {
        break missingId;
      }
      id = R.id.secondLegAirlineLogo;
      // secondLegAirlineLogo takes the place in these lookups that airlineLogo has in the
      // first-leg lookups.
      ShapeableImageView secondLegAirlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (secondLegAirlineLogo == null) {
        break missingId;
      }
      id = R.id.secondLegFirstIcon;
      ShapeableImageView secondLegFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondLegFirstIcon == null) {
        break missingId;
      }
      id = R.id.secondLegSecondIcon;
      ShapeableImageView secondLegSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondLegSecondIcon == null) {
        break missingId;
      }
      id = R.id.secondLegThirdIcon;
      ShapeableImageView secondLegThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondLegThirdIcon == null) {
        break missingId;
      }
      id = R.id.secondLegFourthIcon;
      ShapeableImageView secondLegFourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondLegFourthIcon == null) {
        break missingId;
      }
      id = R.id.secondLegAirlineText;
      MaterialTextView secondLegAirlineText = ViewBindings.findChildViewById(rootView, id);
      if (secondLegAirlineText == null) {
        break missingId;
      }
      id = R.id.secondLegArrivalText;
      MaterialTextView secondLegArrivalText = ViewBindings.findChildViewById(rootView, id);
      if (secondLegArrivalText == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      // bottomDivider opens the last stage-one block, and bottomFourthIcon below is the last view
      // the constructor takes.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      // bottomLayout and bottomInnerLayout are both looked up as ConstraintLayout, so a plain View
      // under either id throws ClassCastException.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.bottomImage;
      ShapeableImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }
      id = R.id.bottomInnerLayout;
      ConstraintLayout bottomInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInnerLayout == null) {
        break missingId;
      }
      id = R.id.bottomStartText;
      MaterialTextView bottomStartText = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartText == null) {
        break missingId;
      }
      id = R.id.bottomEndText;
      MaterialTextView bottomEndText = ViewBindings.findChildViewById(rootView, id);
      if (bottomEndText == null) {
        break missingId;
      }
      id = R.id.bottomFirstIcon;
      ShapeableImageView bottomFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstIcon == null) {
        break missingId;
      }
      id = R.id.bottomSecondIcon;
      ShapeableImageView bottomSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondIcon == null) {
        break missingId;
      }
      id = R.id.bottomInfoText;
      // bottomInfoText is checked between the second and third bottom icons, not after all four.
      MaterialTextView bottomInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoText == null) {
        break missingId;
      }
      id = R.id.bottomThirdIcon;
      ShapeableImageView bottomThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomThirdIcon == null) {
        break missingId;
      }
      id = R.id.bottomFourthIcon;
      // If this succeeds, every constructor argument exists, but no object is built yet, because
      // stage two must pass too.
      ShapeableImageView bottomFourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomFourthIcon == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      // Stage two looks up 33 further views for the non-final fields. A layout that has every
      // stage-one id but no footerLayout still throws, naming footerLayout.
      androidx.constraintlayout.widget.ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.expandLayout;
      androidx.constraintlayout.widget.ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.footerImage;
      com.google.android.material.imageview.ShapeableImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }
      id = R.id.returnArrow;
      // The return* images are checked as arrow, icon, logo, then badge. For example, a layout
      // missing returnLogo and returnArrow names returnArrow.
      com.google.android.material.imageview.ShapeableImageView returnArrow = ViewBindings.findChildViewById(rootView, id);
      if (returnArrow == null) {
        break missingId;
      }
      id = R.id.returnIcon;
      com.google.android.material.imageview.ShapeableImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnIcon == null) {
        break missingId;
      }
      id = R.id.returnLogo;
      com.google.android.material.imageview.ShapeableImageView returnLogo = ViewBindings.findChildViewById(rootView, id);
      if (returnLogo == null) {
        break missingId;
      }
      id = R.id.returnBadge;
      com.google.android.material.imageview.ShapeableImageView returnBadge = ViewBindings.findChildViewById(rootView, id);
      if (returnBadge == null) {
        break missingId;
      }
      id = R.id.logoImage;
      com.google.android.material.imageview.ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      id = R.id.image;
      // This looks up R.id.image, which is distinct from R.id.imageView checked in stage one, and
      // both must be present.
      com.google.android.material.imageview.ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.mealIcon;
      com.google.android.material.imageview.ShapeableImageView mealIcon = ViewBindings.findChildViewById(rootView, id);
      if (mealIcon == null) {
        break missingId;
      }
      id = R.id.extraIcon;
      com.google.android.material.imageview.ShapeableImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }
      id = R.id.seatIcon;
      com.google.android.material.imageview.ShapeableImageView seatIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatIcon == null) {
        break missingId;
      }
      id = R.id.wifiIcon;
      com.google.android.material.imageview.ShapeableImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }
      id = R.id.flagImage;
      com.google.android.material.imageview.ShapeableImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }
      id = R.id.iconOne;
      com.google.android.material.imageview.ShapeableImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.iconTwo;
      com.google.android.material.imageview.ShapeableImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.iconThree;
      com.google.android.material.imageview.ShapeableImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.iconFour;
      com.google.android.material.imageview.ShapeableImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }
      id = R.id.returnTimeText;
      // The fourteen text lookups start here and run to infoText2.
      com.google.android.material.textview.MaterialTextView returnTimeText = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeText == null) {
        break missingId;
      }
      id = R.id.badgeImage;
      // Under the id badgeImage, bind expects a MaterialTextView, so an image view there throws
      // ClassCastException.
      com.google.android.material.textview.MaterialTextView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.returnText;
      com.google.android.material.textview.MaterialTextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }
      id = R.id.priceLabel;
      com.google.android.material.textview.MaterialTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }
      id = R.id.codeText;
      com.google.android.material.textview.MaterialTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }
      id = R.id.layoverText;
      com.google.android.material.textview.MaterialTextView layoverText = ViewBindings.findChildViewById(rootView, id);
      if (layoverText == null) {
        break missingId;
      }
      id = R.id.departureText;
      com.google.android.material.textview.MaterialTextView departureText = ViewBindings.findChildViewById(rootView, id);
      if (departureText == null) {
        break missingId;
      }
      id = R.id.departurePlaceText;
      com.google.android.material.textview.MaterialTextView departurePlaceText = ViewBindings.findChildViewById(rootView, id);
      if (departurePlaceText == null) {
        break missingId;
      }
      id = R.id.baggageText;
      com.google.android.material.textview.MaterialTextView baggageText = ViewBindings.findChildViewById(rootView, id);
      if (baggageText == null) {
        break missingId;
      }
      id = R.id.stopsText;
      com.google.android.material.textview.MaterialTextView stopsText = ViewBindings.findChildViewById(rootView, id);
      if (stopsText == null) {
        break missingId;
      }
      id = R.id.durationText;
      com.google.android.material.textview.MaterialTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.id.timeText;
      com.google.android.material.textview.MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.priceText;
      com.google.android.material.textview.MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.infoText2;
      // This is the last lookup, so reaching the constructor below means all 77 ids resolved.
      com.google.android.material.textview.MaterialTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }
      // The object is constructed only after both stages pass, and the root cast is the last
      // possible failure, a ClassCastException for a root of another class.
      FlightSearchResultItemBinding binding_ = new FlightSearchResultItemBinding((ConstraintLayout) rootView, button, imageView, titleText, subtitleText, detailText, extraText, airLayoutLayout, firstLegDivider, firstLegStartText, firstLegEndText, airlineLogo, firstLegFirstIcon, firstLegSecondIcon, firstLegThirdIcon, firstLegFourthIcon, airlineText, arrivalText, actionButton, markImage, infoText, secondInfoText, thirdInfoText, fourthInfoText, secondLegDivider, secondLegStartText, secondLegEndText, secondLegAirlineLogo, secondLegFirstIcon, secondLegSecondIcon, secondLegThirdIcon, secondLegFourthIcon, secondLegAirlineText, secondLegArrivalText, bottomDivider, bottomLayout, bottomImage, bottomInnerLayout, bottomStartText, bottomEndText, bottomFirstIcon, bottomSecondIcon, bottomInfoText, bottomThirdIcon, bottomFourthIcon);
      // These fields are assigned one by one after construction and before return, so callers of
      // bind never see them null.
      binding_.footerLayout = footerLayout;
      binding_.expandLayout = expandLayout;
      binding_.contentLayout = contentLayout;
      binding_.footerImage = footerImage;
      binding_.returnArrow = returnArrow;
      binding_.returnIcon = returnIcon;
      binding_.returnLogo = returnLogo;
      binding_.returnBadge = returnBadge;
      binding_.logoImage = logoImage;
      binding_.image = image;
      binding_.mealIcon = mealIcon;
      binding_.extraIcon = extraIcon;
      binding_.seatIcon = seatIcon;
      binding_.wifiIcon = wifiIcon;
      binding_.flagImage = flagImage;
      binding_.iconOne = iconOne;
      binding_.iconTwo = iconTwo;
      binding_.iconThree = iconThree;
      binding_.iconFour = iconFour;
      binding_.returnTimeText = returnTimeText;
      binding_.badgeImage = badgeImage;
      binding_.returnText = returnText;
      binding_.priceLabel = priceLabel;
      binding_.codeText = codeText;
      binding_.layoverText = layoverText;
      binding_.departureText = departureText;
      binding_.departurePlaceText = departurePlaceText;
      binding_.baggageText = baggageText;
      binding_.stopsText = stopsText;
      binding_.durationText = durationText;
      binding_.timeText = timeText;
      binding_.priceText = priceText;
      binding_.infoText2 = infoText2;
      // The object leaves bind only here, after all 33 assignments.
      return binding_;
    }
    // id holds whichever lookup failed, and getResourceName gives package:id/entry form. A missing
    // infoText2 therefore ends the message with id/infoText2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightSearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs. With true, it would
    // return parent.
    View root = inflater.inflate(R.layout.flight_search_result_item, parent, false);
    if (attachToParent) {
      // The root is added to parent before the 77 lookups, so a failing bind leaves it attached.
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
