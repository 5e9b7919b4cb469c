/*
 * Payload-free event: every instance equals every other and all share one hash code, so any two
 * are interchangeable.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment;

public final class UpdateMyTravelListSortEvent {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateMyTravelListSortEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is the constant 1231, matching isSort=true in toString.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "onUpdateMyTravelListSort(isSort=true)";
    }
}
