/*
 * Wraps a source Flow and, when collected, puts one of four filtering collectors between the
 * source and the downstream collector. The mode passed at construction picks the filter. Every
 * value the source emits passes through that filter before it reaches the caller's collector.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class HomeFlowSelector implements Flow {
    public final int mode;
    public final Flow source;

    public HomeFlowSelector(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Modes 0, 1 and 2 choose BooleanTrueFilter, NonNullFilter and NonEmptyListFilter; any
        // other mode, such as 3 or -1, falls through to NonEmptyCollectionFilter.
        switch (mode) {
            case 0:
                Object collect = this.source.collect(new BooleanTrueFilter(flowCollector), continuation);
                // When the source suspends, the COROUTINE_SUSPENDED marker must be returned
                // unchanged so the caller suspends too; any other result means collection finished
                // and is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new NonNullFilter(flowCollector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new NonEmptyListFilter(flowCollector), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            default:
                Object collect4 = this.source.collect(new NonEmptyCollectionFilter(flowCollector), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
        }
    }
}
