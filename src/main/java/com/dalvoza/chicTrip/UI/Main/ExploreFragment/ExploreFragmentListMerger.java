/*
 * Appends the pending POIs to each incoming list. When the incoming list is empty, the first
 * pending POI is marked focused; for example, [] plus [a, b] gives [a, b] with a focused.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment;

import app.explore.model.PoiObject;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ExploreFragmentListMerger implements Function {
    public final ArrayList pendingItems;

    public ExploreFragmentListMerger(ArrayList arrayList) {
        this.pendingItems = arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (list.isEmpty()) {
            PoiObject poi = (PoiObject) kotlin.collections.CollectionsKt.firstOrNull((List) this.pendingItems);
            if (poi != null) {
                poi.setFocused(true);
            }
        }

        // The incoming list is modified and returned, so it must be mutable.
        list.addAll(this.pendingItems);
        return list;
    }
}
