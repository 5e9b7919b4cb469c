/*
 * Flow that wraps an upstream flow and, on each collection, places a collector chosen by mode
 * between the upstream and the caller's collector. Mode 0 uses PositiveValueFilterCollector, and
 * every other mode uses NonNegativeValueFilterCollector; a new wrapper is built for each collect
 * call.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    public TransformingFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0:
                PositiveValueFilterCollector positiveCollector = new PositiveValueFilterCollector(collector);
                Object result0 = upstream.collect(positiveCollector, continuation);
                // A suspended upstream collection returns the marker so the caller resumes later;
                // a completed one returns Unit.
                return result0 == CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : Unit.INSTANCE;
            default:
                NonNegativeValueFilterCollector nonNegativeCollector = new NonNegativeValueFilterCollector(collector);
                Object result1 = upstream.collect(nonNegativeCollector, continuation);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : Unit.INSTANCE;
        }
    }
}
