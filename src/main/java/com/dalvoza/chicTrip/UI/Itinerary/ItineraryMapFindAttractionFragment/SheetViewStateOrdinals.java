/*
 * Lookup table from SheetViewStateEnum ordinals to case numbers 1 to 3 for the collapsed, half and
 * full sheet states.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment;

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum;

/**
 * Switch ordinal mapping for SheetViewStateEnum.
 */
public abstract class SheetViewStateOrdinals {

    /**
     * Read as table[state.ordinal()]. For example, HALF_VIEW gives 2, and any constant not listed
     * gives 0.
     */
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum;

    static {
        // One slot per constant, so every state's ordinal is a valid index.
        int[] is = new int[SheetViewStateEnum.values().length];
        // NoSuchFieldError is caught per entry, so a constant missing at run time leaves only its
        // own slot at 0.
        try {
            is[SheetViewStateEnum.COLLAPSE_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetViewStateEnum.HALF_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetViewStateEnum.FILL_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Assigned once all three entries are set.
        $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum = is;
    }
}
