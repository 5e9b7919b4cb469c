/*
 * Lookup table, built once in the static initialiser, that gives five ItineraryListOptionsEnum
 * constants the case numbers 1 to 5. Every other constant reads 0, which matches none of them.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment;

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum;

/**
 * Switch ordinal mapping for ItineraryListOptionsEnum.
 */
public abstract class ItineraryListOptionsSwitchMap {

    /**
     * Index this with a constant's ordinal(). For example, TRANSFER_SMALL_BOOK's slot holds 1 and
     * IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY's holds 5.
     */
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$Itinerary$ItineraryListOptionsFragment$DataModel$ItineraryListOptionsEnum;

    static {
        // Sized from values(), so every constant has a slot and no ordinal can fall outside the
        // array.
        int[] is = new int[ItineraryListOptionsEnum.values().length];
        // Each entry has its own try block. If the enum class lacks a constant at run time, only
        // that entry's NoSuchFieldError is swallowed, its slot stays 0, and class initialisation
        // still succeeds.
        try {
            is[ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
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
        // The final field is assigned only after every entry is filled, so code reading it sees
        // the complete table.
        $SwitchMap$com$dalvoza$chicTrip$UI$Itinerary$ItineraryListOptionsFragment$DataModel$ItineraryListOptionsEnum = is;
    }
}
