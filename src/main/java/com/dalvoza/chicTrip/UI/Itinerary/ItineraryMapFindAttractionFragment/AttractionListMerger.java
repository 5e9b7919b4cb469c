/*
 * Rx function that appends a fixed list of attractions to each incoming list. If the incoming list
 * is empty, it first marks the first attraction in its fixed list as focused.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment;

import app.explore.model.PoiObject;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Merge List of Attraction.
 */
public final class AttractionListMerger implements Function {

    /**
     * The same list is appended on every apply call, so every result shares these PoiObject
     * instances.
     */
    public final ArrayList items;

    @Override
    public Object apply(Object any) {
        List list = (List)any;
        // Only an empty input triggers focusing. For example, [] with items [A, B] gives [A, B]
        // with A focused, while [X] gives [X, A, B] and changes no focus.
        if (list.isEmpty()) {
            PoiObject scl = (PoiObject)kotlin.collections.CollectionsKt.firstOrNull((List)items);
            // firstOrNull returns null when items is empty, so nothing is focused and the result
            // stays empty.
            if (scl != null) scl.setFocused(true);
        }
        // The incoming list is changed in place and returned, so it must be mutable.
        list.addAll(items);
        return list;
    }

    public AttractionListMerger(ArrayList items) {
        this.items = items;
    }
}
