/*
 * Flow that, on each collection, runs its source with the caller's collector wrapped in a
 * NonEmptyFilterCollector, so values reach the caller only through that wrapper.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kotlin Flow Interceptor.
 */
public final class ResultFlowWrapper implements Flow {

    public final Flow source;

    public ResultFlowWrapper(Flow flow) {
        source = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is built for every collect call around that call's own collector.
        NonEmptyFilterCollector nonEmptyFilterCollector = new NonEmptyFilterCollector(collector);
        Object emitter = source.collect(nonEmptyFilterCollector, continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller suspend. Any other result means the
        // source finished and is reported as Unit.
        return emitter == CoroutineSingletons.COROUTINE_SUSPENDED ? emitter : Unit.INSTANCE;
    }
}
