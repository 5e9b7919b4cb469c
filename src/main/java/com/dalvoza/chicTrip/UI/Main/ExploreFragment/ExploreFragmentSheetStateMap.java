/*
 * Lookup from SheetViewStateEnum ordinals to switch cases: COLLAPSE_VIEW is 1, HALF_VIEW is 2,
 * FILL_VIEW is 3, and any other constant is 0, which goes to the default branch.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment;

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum;

public abstract class ExploreFragmentSheetStateMap {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum;

    static {
        int[] is = new int[SheetViewStateEnum.values().length];
        // Every entry has its own try, so a constant missing at run time leaves its slot at 0
        // without blocking the others.
        try {
            is[SheetViewStateEnum.COLLAPSE_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetViewStateEnum.HALF_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetViewStateEnum.FILL_VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$Enum$SheetViewStateEnum = is;
    }
}
