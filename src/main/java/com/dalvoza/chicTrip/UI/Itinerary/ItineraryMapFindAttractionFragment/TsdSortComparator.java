/*
 * Comparator that sorts itinerary TSD entries in ascending order of getTsdSort.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment;

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel;

import java.util.Comparator;

/**
 * Compare Tsd Sort Element.
 */
public final class TsdSortComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        // Integer.compare does not overflow the way subtraction can. For example, 3 against 7
        // gives a negative result, so 3 comes first.
        return Integer.compare(((ItineraryInfoTsdDataModel)first).getTsdSort(), ((ItineraryInfoTsdDataModel)second).getTsdSort());
    }
}
