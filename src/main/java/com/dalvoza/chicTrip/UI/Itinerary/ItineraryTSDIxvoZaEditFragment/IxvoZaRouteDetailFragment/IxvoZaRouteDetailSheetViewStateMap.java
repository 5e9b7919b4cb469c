/*
 * Maps SheetViewStateEnum ordinals to switch cases: only FILL_VIEW gets 1, so every other state
 * reads 0 and falls to the default branch.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment;

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum;

public abstract class IxvoZaRouteDetailSheetViewStateMap {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum;

    static {
        int[] is = new int[SheetViewStateEnum.values().length];
        // The try skips the entry if FILL_VIEW is absent from the enum at run time.
        try {
            is[SheetViewStateEnum.FILL_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum = is;
    }
}
