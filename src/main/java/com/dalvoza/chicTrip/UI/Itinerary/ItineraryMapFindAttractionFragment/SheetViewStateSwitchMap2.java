/*
 * Second SheetViewStateEnum ordinal table that numbers only the full and half sheet states, as 1
 * and 2.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment;

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum;

/**
 * Switch ordinal mapping for SheetViewStateEnum.
 */
public abstract class SheetViewStateSwitchMap2 {

    /**
     * COLLAPSE_VIEW is not listed, so its slot reads 0 and matches no case. FILL_VIEW reads 1 here
     * but 3 in SheetViewStateOrdinals.
     */
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum;

    static {
        // Sized from values(), so any state's ordinal is in range.
        int[] is = new int[SheetViewStateEnum.values().length];
        // Each entry is guarded on its own, so a constant absent at run time only leaves its slot
        // at 0.
        try {
            is[SheetViewStateEnum.FILL_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetViewStateEnum.HALF_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum = is;
    }
}
