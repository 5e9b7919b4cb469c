/*
 * Comparator that orders ItineraryDataModel items by update time, newest first.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment;

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel;

import java.util.Comparator;

/**
 * Compare Update Time Sorting List Elements.
 */
public final class UpdateTimeComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        // The arguments are swapped to reverse the order. For example, first=5 and second=9 gives
        // compareValues(9, 5) > 0, so 9 sorts ahead of 5. compareValues ranks null below non-null,
        // so items with a null update time end up last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((ItineraryDataModel)second).getUpdateTime(), ((ItineraryDataModel)first).getUpdateTime());
    }
}
