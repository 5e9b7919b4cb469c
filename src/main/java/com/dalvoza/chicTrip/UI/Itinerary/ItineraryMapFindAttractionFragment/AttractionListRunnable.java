/*
 * Runnable that passes an attraction list to one of two fragment handlers. The handler is chosen
 * by which constructor built it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment;

import java.util.List;

/**
 * Hands a list to the fragment's observer handlers when run.
 */
public final class AttractionListRunnable implements Runnable {

    /**
     * Fixed by the constructor: 0 for (items, fragment) and 1 for (fragment, items).
     */
    public final int type;
    public final ItineraryMapFindAttractionFragment fragment;
    public final List items;

    /**
     * With fragment first, run() calls refreshAttractionList. Swapping the argument order switches
     * the handler.
     */
    public AttractionListRunnable(ItineraryMapFindAttractionFragment fragment, List items) {
        this.type = 1;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        // Type 0 calls updateAttractionList, and any other value calls refreshAttractionList.
        switch (type) {
            case 0:
                 ItineraryMapFindAttractionFragmentExtension$initObserver$36$1$1.updateAttractionList(fragment, items);
                 break;
            default:
                 ItineraryMapFindAttractionFragmentExtension$initObserver$36$1$1.refreshAttractionList(fragment, items);
                 break;
        }
    }

    /**
     * With items first, type is 0 and run() calls updateAttractionList.
     */
    public AttractionListRunnable(List items, ItineraryMapFindAttractionFragment fragment) {
        this.type = 0;
        this.items = items;
        this.fragment = fragment;
    }
}
