/*
 * Kotlin Flow that forwards collection to an upstream flow and puts one of six wrapping collectors
 * between that flow and the downstream collector. Which wrapper is used depends only on modeId,
 * fixed at construction. The wrapper keeps no state beyond its two final fields, and each call to
 * collect builds a fresh wrapping collector around the collector it is given.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow {

    /**
     * Selects the wrapping collector: 0 through 4 each name a specific one, and any other value,
     * negative included, falls to the default branch.
     */
    public final int modeId;
    public final Flow flow;

    public FlowCollectorWrapper(Flow flow, int modeId) {
        this.modeId = modeId;
        this.flow = flow;
    }

    // Wraps the downstream collector in the filter selected by modeId
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (modeId) {
            case 0:
                Object collect = this.flow.collect(new NonEmptyListCollector(collector), continuation);
                // Passing COROUTINE_SUSPENDED back unchanged lets the calling coroutine suspend
                // and resume later; any finished result is replaced by Unit, since collect yields
                // no value of its own.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.flow.collect(new NonEmptyStringCollector(collector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.flow.collect(new PositiveIntCollector(collector), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.flow.collect(new NonEmptyAreaFilter(collector), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.flow.collect(new NonEmptyListFilter(collector), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            // Any modeId outside 0 to 4, for example 5 or -1, collects through TrueValueFilter.
            default:
                Object collect6 = this.flow.collect(new TrueValueFilter(collector), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
        }
    }
}
