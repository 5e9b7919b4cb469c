/*
 * Builds an int array, indexed by ShareExtensionTypeEnum ordinal, that a switch on that enum reads
 * to pick its case label: POI gives 1, PLAYLIST gives 2, and any other constant keeps the default
 * 0.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity;

import com.dalvoza.chicTrip.UI.ShareExtensionActivity.DataModel.ShareExtensionTypeEnum;

// Maps enum ordinals to switch case labels
public abstract class ShareExtensionWhenMappings {
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$ShareExtensionActivity$DataModel$ShareExtensionTypeEnum;

    static {
        // Sized from values() so that every ordinal present at run time has a slot.
        int[] is = new int[ShareExtensionTypeEnum.values().length];
        // Each NoSuchFieldError is caught so that a constant missing from the enum at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            is[ShareExtensionTypeEnum.POI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShareExtensionTypeEnum.PLAYLIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$UI$ShareExtensionActivity$DataModel$ShareExtensionTypeEnum = is;
    }
}
