/*
 * Immutable event carrying a single isReload flag; equality and the hash code depend on that flag
 * alone, so two events with the same flag are equal.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment;

public final class CopyItineraryEvent {

    public final boolean isReload;

    public CopyItineraryEvent(boolean isReload) {
        this.isReload = isReload;
    }

    @Override
    public final String toString() {
        return "OnCopyItinerary(isReload=" + this.isReload + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyItineraryEvent)) {
            return false;
        }
        CopyItineraryEvent otherEvent = (CopyItineraryEvent) other;
        if (this.isReload != otherEvent.isReload) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: events that compare equal hash alike, 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.isReload);
    }
}
