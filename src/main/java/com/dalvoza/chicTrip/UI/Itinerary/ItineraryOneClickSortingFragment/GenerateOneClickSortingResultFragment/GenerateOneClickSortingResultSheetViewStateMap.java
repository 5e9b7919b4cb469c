/*
 * Builds a lookup table from SheetViewStateEnum ordinals to switch case numbers: FILL_VIEW maps to
 * 1, HALF_VIEW maps to 2, and every other constant stays 0, which selects the default branch.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment;

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum;

public abstract class GenerateOneClickSortingResultSheetViewStateMap {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum;

    static {
        int[] is = new int[SheetViewStateEnum.values().length];
        // Each entry has its own try, so a constant absent from the enum at run time is skipped
        // without stopping the table from being built.
        try {
            is[SheetViewStateEnum.FILL_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetViewStateEnum.HALF_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum = is;
    }
}
