/*
 * Collects flow values and, for each one, runs a TravelBookCoverUpdatedHandler on the fragment
 * through whenStateAtLeast. The block only runs while the owner's lifecycle is at or above the
 * given state, and emit does not finish until the handler has run.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

// Runs the second flow event handler once the lifecycle reaches the given state
public final class TravelBookFlowObserver2 implements FlowCollector {
    public final LifecycleOwner owner;
    public final Lifecycle.State state;
    public final TravelBookFragment fragment;
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Lifecycle lifecycle = owner.getLifecycle();
        Function2 observerBlock =
                (scope, cont) -> { new TravelBookCoverUpdatedHandler(value, fragment).invoke(); return Unit.INSTANCE; };
        Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, state, observerBlock, continuation);
        // Passing the suspended marker back lets the caller's coroutine resume this emit once the
        // block completes; otherwise the work is done and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    public TravelBookFlowObserver2(LifecycleOwner owner, Lifecycle.State state, TravelBookFragment fragment) {
        this.owner = owner;
        this.state = state;
        this.fragment = fragment;
    }
}
