/*
 * Maps each POIInfoTabTypeEnum ordinal to a case number from 1 to 5 (introduction, quick booking,
 * comment, nearby recommendation, others also viewed), so a switch over tab types branches on
 * fixed numbers. For example, COMMENT's slot holds 3.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2;

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum;

public abstract class POIInfoTabTypeMapping {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$POIOrTSDInfo$POIInfoDialogFragmentV2$ViewGroup$TabLayoutView$DataModel$POIInfoTabTypeEnum;

    static {
        // Sized from values() so every ordinal has a slot; a constant not set below, or missing at
        // run time and skipped by the empty catch, stays 0 and matches no case.
        int[] is = new int[POIInfoTabTypeEnum.values().length];
        try {
            is[POIInfoTabTypeEnum.INTRODUCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[POIInfoTabTypeEnum.QUICK_BOOKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[POIInfoTabTypeEnum.COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[POIInfoTabTypeEnum.NEARBY_RECOMMENDATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[POIInfoTabTypeEnum.OTHERS_ALSO_VIEWED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$UI$POIOrTSDInfo$POIInfoDialogFragmentV2$ViewGroup$TabLayoutView$DataModel$POIInfoTabTypeEnum = is;
    }
}
