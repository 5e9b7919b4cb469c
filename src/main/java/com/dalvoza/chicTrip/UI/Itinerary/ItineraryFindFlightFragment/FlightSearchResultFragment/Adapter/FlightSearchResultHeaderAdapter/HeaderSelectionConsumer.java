/*
 * Rx consumer that sets the selected flag on one of two option views in a flight result header
 * holder. The view is picked by the type fixed at construction.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultHeaderAdapter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Applies a selection state to one of the header views.
 */
public final class HeaderSelectionConsumer implements Consumer {

    /**
     * 0 targets firstOptionView, and any other value targets secondOptionView, not just 1.
     */
    public final int type;
    public final FlightSearchResultHeaderViewHolder holder;


    @Override
    public void accept(Object pattern) {
        // The emitted value is unboxed to boolean, so a null emission throws NullPointerException.
        switch (type) {
            case 0:
                holder.getBinding().firstOptionView.setSelected((boolean)pattern);
                break;
            default:
                holder.getBinding().secondOptionView.setSelected((boolean)pattern);
                break;
        }
    }

    public HeaderSelectionConsumer(FlightSearchResultHeaderViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
}
