/*
 * Collects flow values and runs a PoiFavoriteEventHandler on the HomeFragment for each one. It
 * handles a value only while the owner's lifecycle is at least minState. whenStateAtLeast suspends
 * each emit until that holds, so values are processed one at a time in emission order.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LifecycleFlowCollector2 implements FlowCollector {
    public final HomeFragment fragment;
    public final LifecycleOwner owner;
    public final Lifecycle.State minState;

    public LifecycleFlowCollector2(LifecycleOwner owner, Lifecycle.State minState, HomeFragment fragment) {
        this.owner = owner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value gets a fresh handler bound to the fragment, created inside the gated
        // block so it runs only in an allowed lifecycle state.
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(this.owner.getLifecycle(), this.minState, (scope, cont) -> { new PoiFavoriteEventHandler(value, this.fragment).handle(); return Unit.INSTANCE; }, continuation);
        // Returning the marker unchanged suspends the emitter until the gated block completes;
        // otherwise emission finished at once and Unit is returned.
        if (whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return whenStateAtLeast;
        }
        return Unit.INSTANCE;
    }
}
