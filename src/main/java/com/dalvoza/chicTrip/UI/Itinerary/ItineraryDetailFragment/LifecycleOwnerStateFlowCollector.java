/*
 * Gates every emitted value on the owner's lifecycle. When the lifecycle is at minState or later,
 * whenStateAtLeast runs an action that builds a LastFragmentChangeHandler from the value and
 * fragment and calls its invokeSuspend; until then the emitting coroutine stays suspended.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that hands each emitted value to ItineraryDetailFragment through LastFragmentChangeHandler,
 * gated by the owner's lifecycle.
 */
public final class LifecycleOwnerStateFlowCollector implements FlowCollector {

    public final ItineraryDetailFragment fragment;
    public final LifecycleOwner owner;
    public final Lifecycle.State minState;

    public LifecycleOwnerStateFlowCollector(LifecycleOwner owner, Lifecycle.State minState, ItineraryDetailFragment fragment) {
        this.owner = owner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Looked up per emission, not cached at construction.
        Lifecycle lifecycle = this.owner.getLifecycle();
        final ItineraryDetailFragment fragment = this.fragment;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> action = (scope, cont) -> {
                // A fresh handler per value; the lambda's scope and continuation arguments go
                // unused.
                new LastFragmentChangeHandler(value, fragment).invokeSuspend(); return Unit.INSTANCE; };
        Lifecycle.State minimumState = this.minState;
        Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, minimumState, action, continuation);
        // Passing the suspended marker through keeps the flow paused until the lifecycle allows
        // the action; otherwise emission finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
