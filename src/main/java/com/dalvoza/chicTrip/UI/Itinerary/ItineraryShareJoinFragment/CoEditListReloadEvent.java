/*
 * Reload signal that carries no data: every instance equals every other, all share the hash
 * Boolean.hashCode(true), and toString always reports isReload=true.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment;

public final class CoEditListReloadEvent {
    public CoEditListReloadEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, so distinct or dedupe checks treat all
        // reload events as one.
        if (!(obj instanceof CoEditListReloadEvent)) {
            return false;
        }

        ((CoEditListReloadEvent) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "onReloadCoEditList(isReload=" + true + ')';
    }

}
