/*
 * Hands each value emitted by a Flow to a new LoginSuccessCollector bound to the fan/tracking
 * dialog, waiting until the owner's lifecycle reaches minState. A separate delegate is created for
 * every emission.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

// Handles each emitted event on the fragment once the owner's lifecycle is at least minState.
public final class FanAndTrackingEventCollector implements FlowCollector {
    public final LifecycleOwner owner;
    public final Lifecycle.State minState;
    public final FanAndTrackingDialogFragment fragment;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Lifecycle lifecycle2 = this.owner.getLifecycle();
        // The block passes its own continuation to the inner emit, so if that emit suspends,
        // whenStateAtLeast waits for it to finish before this call completes.
        Object withLifecycle = PausingDispatcherKt.whenStateAtLeast(lifecycle2, this.minState, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> new LoginSuccessCollector(this.fragment).emit(value, cont), continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too. Any completed
        // result is replaced by Unit.
        if (withLifecycle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withLifecycle;
        }
        return Unit.INSTANCE;
    }

    public FanAndTrackingEventCollector(LifecycleOwner owner, Lifecycle.State minState, FanAndTrackingDialogFragment fragment) {
        this.owner = owner;
        this.minState = minState;
        this.fragment = fragment;
    }
}
