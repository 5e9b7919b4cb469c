/*
 * Event object with no fields: every instance equals every other, all share the hash of true, and
 * each prints as onTransfserBookStatus(isSuccess=true).
 */
package com.dalvoza.chicTrip.UI.TravelBook;

public final class BookStatusTransferEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookStatusTransferEvent)) {
            return false;
        }

        ((BookStatusTransferEvent) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant matches equals, which makes all instances equal, so equal objects share one
        // hash.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "onTransfserBookStatus(isSuccess=true)";
    }
}
