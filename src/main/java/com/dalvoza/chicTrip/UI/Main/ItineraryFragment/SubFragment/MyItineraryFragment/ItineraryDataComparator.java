/*
 * Orders itinerary data models by one timestamp, with the mode fixed at construction choosing the
 * field and the direction. Kotlin's compareValues ranks null below any value, so models with a
 * missing timestamp come first in mode 0 and last in every other mode.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment;

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel;

import java.util.Comparator;

public final class ItineraryDataComparator implements Comparator {

    // 0: by create time ascending, 1: by create time descending, otherwise: by update time descending
    public final int mode;

    public ItineraryDataComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((ItineraryDataModel) first).getCreateTime(),
                        ((ItineraryDataModel) second).getCreateTime());
            }
            // Swapping the arguments reverses the order: if first's create time sorts below
            // second's, this returns a positive number and first is placed after second.
            case 1: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((ItineraryDataModel) second).getCreateTime(),
                        ((ItineraryDataModel) first).getCreateTime());
            }
            default: {
                return kotlin.comparisons.ComparisonsKt.compareValues(((ItineraryDataModel) second).getUpdateTime(),
                        ((ItineraryDataModel) first).getUpdateTime());
            }
        }
    }
}
