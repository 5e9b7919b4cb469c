/*
 * Comparator that puts ItineraryInfoTsdDataModel items in ascending order of their tsd sort value,
 * using Kotlin's compareValues, under which a null value sorts before any non-null one.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment;

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel;

import java.util.Comparator;

public final class TsdSortComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Orders by each item's getTsdSort via compareValues. Non-ItineraryInfoTsdDataModel arguments
        // throw ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((ItineraryInfoTsdDataModel) t).getTsdSort(), ((ItineraryInfoTsdDataModel) t2).getTsdSort());
    }
}
