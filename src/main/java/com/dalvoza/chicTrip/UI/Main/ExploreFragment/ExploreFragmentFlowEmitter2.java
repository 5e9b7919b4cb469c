/*
 * Collector for an ExploreFragment flow that hands each emitted value, together with the fragment,
 * to a CustomPoiEventHandler once the lifecycle owner reaches minState.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ExploreFragmentFlowEmitter2 implements FlowCollector {
    public final ExploreFragment fragment;
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;

    public ExploreFragmentFlowEmitter2(LifecycleOwner lifecycleOwner, Lifecycle.State state, ExploreFragment exploreFragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = state;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        Object result;

        // whenStateAtLeast holds the handler while the lifecycle is below minState, so no event is
        // handled while the fragment is in a lower state.
        result = PausingDispatcherKt.whenStateAtLeast(this.lifecycleOwner.getLifecycle(), this.minState, (scope, cont) -> { new CustomPoiEventHandler(obj, this.fragment).handle(); return Unit.INSTANCE; }, continuation);
        // A suspended result is returned unchanged, so the next emission waits until this one has
        // been handled.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
