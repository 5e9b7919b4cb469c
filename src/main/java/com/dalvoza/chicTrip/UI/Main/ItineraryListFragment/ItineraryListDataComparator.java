/*
 * Sorts itinerary data models for the itinerary list by a single timestamp field chosen once by
 * mode. Because compareValues ranks null below every value, models missing the timestamp lead in
 * mode 0 and trail in the other modes.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment;

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel;

import java.util.Comparator;

public final class ItineraryListDataComparator implements Comparator {
    // 0: by create time ascending, 1: by create time descending, otherwise: by update time descending
    public final int mode;

    public ItineraryListDataComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((ItineraryDataModel) first).getCreateTime(),
                        ((ItineraryDataModel) second).getCreateTime());
            }
            case 1: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((ItineraryDataModel) second).getCreateTime(),
                        ((ItineraryDataModel) first).getCreateTime());
            }
            default: {
                // Arguments are swapped for newest first: when first's update time sorts above
                // second's, the result is negative and first is placed earlier.
                return kotlin.comparisons.ComparisonsKt.compareValues(((ItineraryDataModel) second).getUpdateTime(),
                        ((ItineraryDataModel) first).getUpdateTime());
            }
        }
    }
}
