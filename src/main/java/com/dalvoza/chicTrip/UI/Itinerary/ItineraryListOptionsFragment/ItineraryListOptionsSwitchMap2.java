/*
 * Second ordinal table for ItineraryListOptionsEnum, with the same five constants numbered 1 to 5
 * in the same order as ItineraryListOptionsSwitchMap.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment;

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum;

/**
 * Switch ordinal mapping for ItineraryListOptionsEnum.
 */
public abstract class ItineraryListOptionsSwitchMap2 {

    /**
     * Read as table[constant.ordinal()]. Constants not listed below give 0, so a switch on the
     * result falls to its default branch.
     */
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$Itinerary$ItineraryListOptionsFragment$DataModel$ItineraryListOptionsEnum;

    static {
        // One slot per enum constant, so any constant's ordinal is a valid index.
        int[] is = new int[ItineraryListOptionsEnum.values().length];
        // NoSuchFieldError is caught per entry, so a constant absent at run time only leaves its
        // own slot at 0 and the rest of the table still loads.
        try {
            is[ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, AGODA_ORDER_DETAIL_ADD_ITINERARY maps to 2 here.
            is[ItineraryListOptionsEnum.AGODA_ORDER_DETAIL_ADD_ITINERARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.IRENT_ORDER_DETAIL_ADD_ITINERARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.IRENT_BOOKING_MAP_ADD_ITINERARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The field is published once the array is fully populated.
        $SwitchMap$com$dalvoza$chicTrip$UI$Itinerary$ItineraryListOptionsFragment$DataModel$ItineraryListOptionsEnum = is;
    }
}
