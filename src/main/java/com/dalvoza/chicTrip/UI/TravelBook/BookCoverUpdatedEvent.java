/*
 * Event object with no fields: any two instances are equal, each hashes to Boolean.hashCode(true),
 * and each prints as onBookCoverUpdated(isUpdated=true).
 */
package com.dalvoza.chicTrip.UI.TravelBook;

public final class BookCoverUpdatedEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookCoverUpdatedEvent)) {
            return false;
        }

        ((BookCoverUpdatedEvent) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "onBookCoverUpdated(isUpdated=true)";
    }
}
