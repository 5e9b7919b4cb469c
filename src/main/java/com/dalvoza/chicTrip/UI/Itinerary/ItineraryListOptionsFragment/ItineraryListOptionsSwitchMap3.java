/*
 * Ordinal table for ItineraryListOptionsEnum that covers ten add-itinerary constants numbered 1 to
 * 10. Its numbering differs from the two five-entry tables, so the tables cannot be swapped for
 * one another.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment;

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum;

/**
 * Switch ordinal mapping for ItineraryListOptionsEnum.
 */
public abstract class ItineraryListOptionsSwitchMap3 {

    /**
     * TRANSFER_SMALL_BOOK is not listed here, so its slot reads 0, while the other two tables give
     * it 1. AGODA_ORDER_DETAIL_ADD_ITINERARY reads 1 here but 2 in the others.
     */
    public static final int[] $SwitchMap$com$dalvoza$chicTrip$UI$Itinerary$ItineraryListOptionsFragment$DataModel$ItineraryListOptionsEnum;

    static {
        // Sized from values(), so indexing with any constant's ordinal stays in bounds, and
        // unlisted constants keep the default 0.
        int[] is = new int[ItineraryListOptionsEnum.values().length];
        // Each assignment is wrapped on its own. If a constant does not exist at run time, its
        // NoSuchFieldError is swallowed and only that slot stays 0.
        try {
            is[ItineraryListOptionsEnum.AGODA_ORDER_DETAIL_ADD_ITINERARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.IRENT_ORDER_DETAIL_ADD_ITINERARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.IRENT_BOOKING_MAP_ADD_ITINERARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The nearby, POI detail, share extension and collect-list constants (case numbers 5
            // to 10) appear only in this table.
            is[ItineraryListOptionsEnum.FIND_NEARBY_POI_ADD_ITINERARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.FIND_NEARBY_CUSTOM_POI_ADD_ITINERARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.POI_DETAIL_ADD_ITINERARY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.SHARE_EXTENSION_ADD_ITINERARY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.COLLECT_LIST_CARD_ADD_ITINERARY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItineraryListOptionsEnum.COLLECT_LIST_EDIT_MODE_ADD_ITINERARY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The table becomes visible through the final field only after all ten entries are set.
        $SwitchMap$com$dalvoza$chicTrip$UI$Itinerary$ItineraryListOptionsFragment$DataModel$ItineraryListOptionsEnum = is;
    }
}
