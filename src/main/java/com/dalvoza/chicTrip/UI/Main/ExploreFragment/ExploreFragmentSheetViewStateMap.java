/*
 * Lookup from SheetViewStateEnum ordinals to switch cases: FILL_VIEW is 1, HALF_VIEW is 2, and
 * every other constant stays 0 for the default branch.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment;

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum;

public abstract class ExploreFragmentSheetViewStateMap {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum;

    static {
        // Sized by values().length so that every ordinal has a slot, each defaulting to 0.
        int[] is = new int[SheetViewStateEnum.values().length];
        try {
            is[SheetViewStateEnum.FILL_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetViewStateEnum.HALF_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum = is;
    }
}
