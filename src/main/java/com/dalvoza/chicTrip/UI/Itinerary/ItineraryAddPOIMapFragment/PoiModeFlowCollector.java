/*
 * Wraps another flow so that collecting it routes each value through an intermediate collector
 * chosen by mode: mode 0 builds a NonEmptyMapFilterCollector and any other value builds a
 * NonEmptyListFilterCollector, each around the downstream collector.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PoiModeFlowCollector implements Flow {

    /**
     * Fixed at construction; collect only tells 0 apart from every other value.
     */
    public final int mode;
    public final Flow source;

    public PoiModeFlowCollector(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0: {
                NonEmptyMapFilterCollector newCollector = new NonEmptyMapFilterCollector(collector);
                Flow source = this.source;
                Object result = source.collect(newCollector, continuation);
                // Passing COROUTINE_SUSPENDED back lets the caller suspend until the source
                // finishes; any other result means collection completed and is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                NonEmptyListFilterCollector newCollector1 = new NonEmptyListFilterCollector(collector);
                Object result = this.source.collect(newCollector1, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
