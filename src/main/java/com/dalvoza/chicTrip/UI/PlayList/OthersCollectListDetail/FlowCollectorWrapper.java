/*
 * Flow of PoiObject that, on each collect, wraps the caller's collector in a new
 * PoiNameFilterCollector and collects the upstream through that wrapper, so downstream values
 * arrive only through it. The upstream reference is its only state, and it may be collected
 * repeatedly.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail;

import app.explore.model.PoiObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow<PoiObject> {
    public final Flow<PoiObject> upstream;

    public FlowCollectorWrapper(final Flow<PoiObject> upstream) {
        this.upstream = upstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super PoiObject> flowCollector, Continuation<? super Unit> continuation) {
        PoiNameFilterCollector poiNameFilterCollector = new PoiNameFilterCollector((FlowCollector<PoiObject>) flowCollector);
        Object result = upstream.collect(poiNameFilterCollector, continuation);
        // COROUTINE_SUSPENDED must pass back unchanged so the caller suspends; a collect that
        // completes without suspending yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
