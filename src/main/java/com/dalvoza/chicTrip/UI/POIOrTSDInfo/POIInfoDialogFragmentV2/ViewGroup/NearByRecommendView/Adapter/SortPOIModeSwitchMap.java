/*
 * Lookup table, filled once in the static initializer, that turns each listed SortPOIModeEnum
 * constant's ordinal into a fixed case number from 1 to 5, so a switch over it keeps working if
 * the enum's declaration order changes.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter;

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum;

// Maps SortPOIModeEnum ordinals to switch case indices.
public abstract class SortPOIModeSwitchMap {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$Main$ExploreFragment$DataModel$SortPOIMode$SortPOIModeEnum;

    static {
        // Sized by the enum's current constant count; a constant that is not listed keeps 0, which
        // matches no case.
        int[] is = new int[SortPOIModeEnum.values().length];
        // Each NoSuchFieldError is swallowed so the remaining entries still fill; for example,
        // RECOMMEND's ordinal maps to 1 whatever its position.
        try {
            is[SortPOIModeEnum.RECOMMEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortPOIModeEnum.POPULAR_COLLECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortPOIModeEnum.ADD_ITINERARY_COUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortPOIModeEnum.HIGHEST_STAR_RATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortPOIModeEnum.DISTANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$UI$Main$ExploreFragment$DataModel$SortPOIMode$SortPOIModeEnum = is;
    }
}
