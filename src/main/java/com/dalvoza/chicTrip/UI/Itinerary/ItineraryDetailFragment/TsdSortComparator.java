/*
 * Comparator that orders ItineraryInfoTsdDataModel items by their tsdSort value, ascending.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment;

import kotlin.comparisons.ComparisonsKt;

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel;

import java.util.Comparator;

public final class TsdSortComparator implements Comparator {

    /**
     * Selects the switch branch in compare.
     */
    public final int variant;

    public TsdSortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Elements must be ItineraryInfoTsdDataModel or the cast throws. In every variant the
        // order comes from comparing getTsdSort values with compareValues.
        switch (variant) {
            case 0: {
                ItineraryInfoTsdDataModel first = (ItineraryInfoTsdDataModel) left;
                ItineraryInfoTsdDataModel second = (ItineraryInfoTsdDataModel) right;
                // compareValues treats null as smaller than any non-null value and two nulls as
                // equal; for tsdSort 2 against 5 it returns a negative number, so the first item
                // sorts earlier.
                return ComparisonsKt.compareValues(first.getTsdSort(), second.getTsdSort());
            }
            default: {
                ItineraryInfoTsdDataModel first = (ItineraryInfoTsdDataModel) left;
                ItineraryInfoTsdDataModel second = (ItineraryInfoTsdDataModel) right;
                return ComparisonsKt.compareValues(first.getTsdSort(), second.getTsdSort());
            }
        }
    }
}
