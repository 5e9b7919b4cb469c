/*
 * Collects flow values and runs a LoginSuccessEventHandler on the HomeFragment for each one. The
 * handler only runs once the owner's lifecycle is at least minState. whenStateAtLeast makes each
 * emit wait while the lifecycle is below that state, so values are handled one at a time and in
 * order.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LifecycleFlowCollector1 implements FlowCollector {
    public final HomeFragment fragment;
    public final LifecycleOwner owner;
    public final Lifecycle.State minState;

    public LifecycleFlowCollector1(LifecycleOwner owner, Lifecycle.State minState, HomeFragment fragment) {
        this.owner = owner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The handler runs inside the lifecycle-gated block, so it cannot touch the fragment while
        // the lifecycle is below minState.
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(this.owner.getLifecycle(), this.minState, (scope, cont) -> { new LoginSuccessEventHandler(value, this.fragment).handle(); return Unit.INSTANCE; }, continuation);
        // Passing the suspension marker back keeps upstream emission paused until the handler has
        // run.
        if (whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return whenStateAtLeast;
        }
        return Unit.INSTANCE;
    }
}
