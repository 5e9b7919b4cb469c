package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.q0_2;

/**
 * Flow that passes upstream values to the downstream collector only through a
 * PoiNameFilterCollector.
 */
public final class FlowCollectorWrapper implements Flow {
    public final q0_2 upstream;

    public FlowCollectorWrapper(final q0_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        PoiNameFilterCollector poiNameFilterCollector = new PoiNameFilterCollector(flowCollector);
        // Any COROUTINE_SUSPENDED marker is passed back so the caller suspends. Any other
        // completed result becomes Unit.
        Object result = upstream.collect(poiNameFilterCollector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
