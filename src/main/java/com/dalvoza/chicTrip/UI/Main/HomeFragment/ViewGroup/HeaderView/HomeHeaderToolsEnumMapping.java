/*
 * Builds a table that maps each HomeHeaderToolsEnum constant's ordinal to a fixed case number,
 * from 1 for INSPIRATION to 8 for SIM. Code can then branch on these numbers rather than on
 * ordinals, which shift when constants are reordered.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView;

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum;

public abstract class HomeHeaderToolsEnumMapping {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$Main$HomeFragment$ViewGroup$HeaderView$ViewGrop$ToolsBoxView$DataModel$HomeHeaderToolsEnum;

    static {
        // The array is sized by the current number of constants; any ordinal not set below keeps
        // the default 0.
        int[] is = new int[HomeHeaderToolsEnum.values().length];
        // Each assignment has its own try so that a constant missing at run time, which raises
        // NoSuchFieldError, is skipped without stopping the rest.
        try {
            is[HomeHeaderToolsEnum.INSPIRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeHeaderToolsEnum.MY_TRAVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeHeaderToolsEnum.COUPON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeHeaderToolsEnum.TRANSPORTATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeHeaderToolsEnum.HOTEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeHeaderToolsEnum.AIRPLANE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeHeaderToolsEnum.STORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[HomeHeaderToolsEnum.SIM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The table is assigned only after every entry is filled, during class initialization.
        $SwitchMap$com$dalvoza$chicTrip$UI$Main$HomeFragment$ViewGroup$HeaderView$ViewGrop$ToolsBoxView$DataModel$HomeHeaderToolsEnum = is;
    }
}
