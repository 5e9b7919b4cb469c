/*
 * Collector for an ExploreFragment flow that passes each emitted value and the fragment to a
 * PoiRemoveEventHandler, but only once the lifecycle owner is at least minState.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ExploreFragmentFlowEmitter3 implements FlowCollector {
    public final ExploreFragment fragment;
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;

    public ExploreFragmentFlowEmitter3(LifecycleOwner lifecycleOwner, Lifecycle.State state, ExploreFragment exploreFragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = state;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result;
        // While the lifecycle is below minState, whenStateAtLeast suspends, so the removal is
        // deferred rather than dropped.
        result = PausingDispatcherKt.whenStateAtLeast(this.lifecycleOwner.getLifecycle(), this.minState, (scope, cont) -> { new PoiRemoveEventHandler(obj, this.fragment).handle(); return Unit.INSTANCE; }, continuation);
        // Returning the suspension marker keeps the flow from sending the next value until this
        // removal has run.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
