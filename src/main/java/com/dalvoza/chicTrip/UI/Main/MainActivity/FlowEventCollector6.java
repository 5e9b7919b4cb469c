/*
 * Flow collector that routes each API-error event to handleApiError with the activity, and runs it
 * only once the owner's lifecycle is at least minState.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEventCollector6 implements FlowCollector {

    public final LifecycleOwner owner;

    public final Lifecycle.State minState;

    public final MainActivity activity;

    public FlowEventCollector6(LifecycleOwner owner, Lifecycle.State minState, MainActivity activity) {
        this.owner = owner;
        this.minState = minState;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Numbering wraps: this last collector builds block $1, the API-error
        // observer (first in MainActivity.initFlowEventObserver).
        Function2 block = (scope, cont) -> { ApiErrorHandlerKt.handleApiError(t, activity); return Unit.INSTANCE; };
        // Because emit waits for this call, a slow handler holds back the next error event until
        // it finishes.
        Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, minState, block, continuation);
        // The suspension marker passes through; a completed run returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
