/*
 * Wraps an upstream Flow so that each collection routes values through a TsdFilterCollector built
 * around the caller's collector before they reach that collector.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItineraryTSDFlowCollector implements Flow {
    public final Flow upstream;

    public ItineraryTSDFlowCollector(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation $completion) {
        // A new wrapper is made for every collect call, so separate collectors never share one.
        Object collect = upstream.collect(new TsdFilterCollector(flowCollector), $completion);
        // Returning the suspension marker lets the caller's coroutine suspend; otherwise
        // collection has finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
