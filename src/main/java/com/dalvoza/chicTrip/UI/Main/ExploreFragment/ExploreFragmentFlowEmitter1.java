/*
 * Collector for an ExploreFragment flow: each emission waits until the owner's lifecycle is at
 * least minState, then runs a ProfileLoadHandler on the fragment.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs the fragment's login handler for each emitted value, only once lifecycleOwner reaches
 * minState.
 */
public final class ExploreFragmentFlowEmitter1 implements FlowCollector {
    public final ExploreFragment fragment;
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;

    public ExploreFragmentFlowEmitter1(LifecycleOwner lifecycleOwner, Lifecycle.State state, ExploreFragment exploreFragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = state;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        // The emitted value itself is ignored, so only the arrival of an emission triggers the
        // load. whenStateAtLeast holds the block while the lifecycle is below minState.
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(this.lifecycleOwner.getLifecycle(), this.minState, (scope, cont) -> { new ProfileLoadHandler(this.fragment).load(); return Unit.INSTANCE; }, continuation);

        // Passing the suspension marker back makes the flow wait before it sends the next value.
        if (whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return whenStateAtLeast;
        }

        return Unit.INSTANCE;
    }
}
