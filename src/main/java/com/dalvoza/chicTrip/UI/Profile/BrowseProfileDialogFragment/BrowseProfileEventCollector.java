/*
 * Bridges a coroutine Flow to the browse-profile dialog by passing each emitted value, with the
 * fragment, to handleLoginSuccess once the owner's lifecycle reaches minState.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

// Handles each emitted event on the fragment once the owner's lifecycle is at least minState.
public final class BrowseProfileEventCollector implements FlowCollector {
    public final LifecycleOwner owner;
    public final Lifecycle.State minState;
    public final BrowseProfileDialogFragment fragment;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Lifecycle lifecycle2 = this.owner.getLifecycle();
        // whenStateAtLeast suspends until the lifecycle reaches minState and pauses the block
        // while it is below that state. The block ignores its scope and continuation and runs the
        // handler without suspending.
        Object withLifecycle = PausingDispatcherKt.whenStateAtLeast(lifecycle2, this.minState, (scope, cont) -> {
            BrowseProfileLoginSuccessHandlerKt.handleLoginSuccess(value, this.fragment);
            return Unit.INSTANCE;
        }, continuation);
        // Returning the suspended marker makes the caller suspend and resume later through
        // continuation; otherwise the block's result is dropped and Unit is returned.
        if (withLifecycle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withLifecycle;
        }
        return Unit.INSTANCE;
    }

    public BrowseProfileEventCollector(LifecycleOwner owner, Lifecycle.State minState, BrowseProfileDialogFragment fragment) {
        this.owner = owner;
        this.minState = minState;
        this.fragment = fragment;
    }
}
