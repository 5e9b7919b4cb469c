/*
 * Builds a lookup table from rental option constants to case numbers 1 to 3, used when switching
 * on the option. Any constant not listed maps to 0.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment;

import com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.DataModel.RentOptionsEnum;

/**
 *
 *
 * RentOptionsSwitchMap
 *
 *
 * 租賃選項切換類型映射
 */
public abstract class RentOptionsSwitchMap {

    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$RentService$RentCarMethodsFragment$DataModel$RentOptionsEnum;

    /**
     * 租賃選項類型映射靜態初始化，缺少的列舉常數略過
     */
    static {
        // The table is sized to the enum's constant count and indexed by ordinal, so slots left
        // unset keep Java's default 0.
        int[] mapping = new int[RentOptionsEnum.values().length];
        try {
            mapping[RentOptionsEnum.IRENT_OPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RentOptionsEnum.EASYRENT_STORE_OPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RentOptionsEnum.TOYOTA_RENT_A_CAR_OPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvoza$chicTrip$UI$RentService$RentCarMethodsFragment$DataModel$RentOptionsEnum = mapping;
    }

}
