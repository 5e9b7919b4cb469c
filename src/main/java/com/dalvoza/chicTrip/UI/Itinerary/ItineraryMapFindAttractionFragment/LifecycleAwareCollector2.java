/*
 * Flow collector that passes each value to onLoginSuccessEvent for the attraction fragment, only
 * once the owner's lifecycle is at least minState.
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
public final class LifecycleAwareCollector2 implements FlowCollector {

    /**
     * Supplies the lifecycle that gates delivery.
     */
    public final LifecycleOwner owner;
    /**
     * Emits wait until the lifecycle reaches at least this state.
     */
    public final Lifecycle.State minState;
    public final ItineraryMapFindAttractionFragment fragment;

    /**
     * Collection stays suspended until onLoginSuccessEvent itself completes, so the next value is
     * not emitted before then.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        // Same as LifecycleAwareCollector, but each value goes to onLoginSuccessEvent. It
        // still waits until the lifecycle reaches minState.
        Object emitter =
                PausingDispatcherKt.whenStateAtLeast(owner.getLifecycle(), minState,
                        (scope, cont) -> OnLoginSuccessEventKt.onLoginSuccessEvent(fragment, value, cont), continuation);
        // A suspended marker is returned as is so the caller suspends. Otherwise the emit
        // completes with Unit.
        return emitter == CoroutineSingletons.COROUTINE_SUSPENDED ? emitter : Unit.INSTANCE;
    }

    /**
     * The fragment is the handler's target. The owner is only used for its lifecycle.
     */
    public LifecycleAwareCollector2(LifecycleOwner owner, Lifecycle.State minState, ItineraryMapFindAttractionFragment fragment) {
        this.owner = owner;
        this.minState = minState;
        this.fragment = fragment;
    }

}
