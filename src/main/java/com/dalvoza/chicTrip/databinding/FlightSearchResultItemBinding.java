package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Item binding for a flight result card with a header group, two leg groups of matching shape, and
 * a bottom group. The constructor takes all 45 views positionally. Many share a type, so a
 * misplaced argument still compiles but binds the wrong view.
 */
public final class FlightSearchResultItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView detailText;
    public final MaterialTextView extraText;
    public final ConstraintLayout airLayoutLayout;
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
    public final MaterialTextView infoText;
    public final MaterialTextView secondInfoText;
    public final MaterialTextView thirdInfoText;
    public final MaterialTextView fourthInfoText;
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
     * Argument positions: 1 is the root; 2 the button; 3 the image; 4 to 7 title, subtitle, detail
     * and extra text; 8 the air layout; 9 to 18 the first leg; 19 the action button; 20 the mark
     * image; 21 to 24 the four info texts; 25 to 34 the second leg in the same order as the first;
     * 35 to 45 the bottom group.
     */
    public FlightSearchResultItemBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, ConstraintLayout constraintLayout2, View view, MaterialTextView materialTextView5, MaterialTextView materialTextView6, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialButton materialButton2, ShapeableImageView shapeableImageView7, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, View view2, MaterialTextView materialTextView13, MaterialTextView materialTextView14, ShapeableImageView shapeableImageView8, ShapeableImageView shapeableImageView9, ShapeableImageView shapeableImageView10, ShapeableImageView shapeableImageView11, ShapeableImageView shapeableImageView12, MaterialTextView materialTextView15, MaterialTextView materialTextView16, View view3, ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView13, ConstraintLayout constraintLayout4, MaterialTextView materialTextView17, MaterialTextView materialTextView18, ShapeableImageView shapeableImageView14, ShapeableImageView shapeableImageView15, MaterialTextView materialTextView19, ShapeableImageView shapeableImageView16, ShapeableImageView shapeableImageView17) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.imageView = shapeableImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.detailText = materialTextView3;
        this.extraText = materialTextView4;
        this.airLayoutLayout = constraintLayout2;
        // Each leg block runs divider, start text, end text, logo, four icons, airline text,
        // arrival text. The second leg at positions 25 to 34 follows this same sequence, so both
        // blocks must stay aligned.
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
        // The bottom group runs divider, layout, image, inner layout, start text and end text
        // before its icons.
        this.bottomLayout = constraintLayout3;
        this.bottomImage = shapeableImageView13;
        this.bottomInnerLayout = constraintLayout4;
        this.bottomStartText = materialTextView17;
        this.bottomEndText = materialTextView18;
        // Here the info text sits between the second and third icons, unlike the leg blocks, where
        // all four icons are contiguous.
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

}
