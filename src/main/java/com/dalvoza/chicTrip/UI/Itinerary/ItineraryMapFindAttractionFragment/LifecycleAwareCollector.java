/*
 * Flow collector that delivers each value to the attraction fragment's custom POI done handler,
 * but only while the owner's lifecycle is at least minState.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Lifecycle aware collector.
 */
public final class LifecycleAwareCollector implements FlowCollector {

    /**
     * Its lifecycle gates every emit.
     */
    public final LifecycleOwner owner;
    /**
     * Delivery waits until the lifecycle reaches at least this state.
     */
    public final Lifecycle.State minState;
    public final ItineraryMapFindAttractionFragment fragment;

    /**
     * whenStateAtLeast suspends until the lifecycle reaches minState, then runs the block. It
     * pauses while the lifecycle is below that state and cancels the block if the lifecycle is
     * destroyed.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        // handleCustomPoiDoneEvent is called without the continuation, so it runs to completion
        // inside the block, which then yields Unit.
        Object emitter =
                PausingDispatcherKt.whenStateAtLeast(owner.getLifecycle(), minState,
                        (scope, cont) -> { HandleCustomPoiDoneEventKt.handleCustomPoiDoneEvent(fragment, value); return Unit.INSTANCE; }, continuation);
        // COROUTINE_SUSPENDED is passed back so the collecting coroutine suspends. Any completed
        // result is reported as Unit.
        return emitter == CoroutineSingletons.COROUTINE_SUSPENDED ? emitter : Unit.INSTANCE;
    }

    /**
     * The owner and the fragment may be the same object. The owner only provides the lifecycle,
     * and the fragment receives the values.
     */
    public LifecycleAwareCollector(LifecycleOwner owner, Lifecycle.State minState, ItineraryMapFindAttractionFragment fragment) {
        this.owner = owner;
        this.minState = minState;
        this.fragment = fragment;
    }

}
