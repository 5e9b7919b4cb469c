/*
 * Collects each value emitted by a flow and passes it to the login-success handler for the stored
 * fragment, but only while the owner's lifecycle is at least minState. If the lifecycle is lower,
 * emit suspends until it reaches that state.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class POIInfoLifecycleCollector implements FlowCollector {
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;
    public final POIInfoDialogFragmentV2 fragment;

    public POIInfoLifecycleCollector(LifecycleOwner lifecycleOwner,
                              Lifecycle.State minState,
                              POIInfoDialogFragmentV2 fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object t,
                             Continuation $completion) {
        // whenStateAtLeast runs the block only while the lifecycle is at minState or higher,
        // pauses it when the lifecycle drops below, and cancels it if the lifecycle is destroyed.
        Object result = PausingDispatcherKt.whenStateAtLeast(
                this.lifecycleOwner.getLifecycle(),
                this.minState,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    LoginSuccessHandlerKt.handleLoginSuccess(this.fragment, t);
                    return Unit.INSTANCE;
                },
                $completion
        );
        // Returns the suspension marker unchanged so the waiting coroutine resumes later;
        // otherwise the block has already finished and Unit completes the emit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
