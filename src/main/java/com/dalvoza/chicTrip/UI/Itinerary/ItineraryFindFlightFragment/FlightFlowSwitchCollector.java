/*
 * Wraps a source flow and, when collected, chooses by mode how values reach the downstream
 * collector: through one of three wrapping collectors built around it, or through filterNotNull
 * applied to the source. Nothing runs until collect is called, and each call builds a new wrapper,
 * so the source is collected once per call.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment;

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteFilterCollector;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteNonEmptyCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlightFlowSwitchCollector implements Flow {

    /**
     * Read on each collect call to pick the branch; set only in the constructor.
     */
    public final int mode;
    public final Flow source;

    public FlightFlowSwitchCollector(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Modes 0, 1 and 2 use NonEmptyListFilterCollector, IxvoZaRouteFilterCollector and
        // IxvoZaRouteNonEmptyCollector. Any other value, negative ones included, drops null values.
        switch (mode) {
            case 0: {
                NonEmptyListFilterCollector newCollector = new NonEmptyListFilterCollector(collector);
                Flow source = this.source;
                Object result = source.collect(newCollector, continuation);
                // Returning COROUTINE_SUSPENDED lets the caller suspend until the source
                // completes; a direct result becomes Unit. Every branch follows this pattern.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                IxvoZaRouteFilterCollector newCollector1 = new IxvoZaRouteFilterCollector(collector);
                Flow source1 = this.source;
                Object result = source1.collect(newCollector1, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                IxvoZaRouteNonEmptyCollector newCollector2 = new IxvoZaRouteNonEmptyCollector(collector);
                Flow source2 = this.source;
                Object result = source2.collect(newCollector2, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                // filterNotNull gives a new flow that skips null elements, so this branch hands
                // values to the downstream collector with no wrapper.
                Flow source3 = FlowKt.filterNotNull(this.source);
                Object result = source3.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
