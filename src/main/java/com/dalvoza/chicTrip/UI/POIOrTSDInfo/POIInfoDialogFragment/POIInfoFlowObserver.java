/*
 * Collects flow values and, for each one, runs an AppFlowEventHandleAction for that value and the
 * dialog fragment inside whenStateAtLeast. The block runs only while the owner's lifecycle is at
 * or above the given state, and emit waits until it has finished. Unlike a plain handler call, the
 * action's invoke takes the block's continuation, so it may itself suspend.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

// Runs the first flow event handler (AppFlowEventHandleAction) once the lifecycle reaches the given state
public final class POIInfoFlowObserver implements FlowCollector {
    public final LifecycleOwner owner;
    public final Lifecycle.State state;
    public final POIInfoDialogFragment fragment;
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Lifecycle lifecycle = owner.getLifecycle();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> observerBlock =
                (scope, cont) -> new AppFlowEventHandleAction(value, fragment).invoke(cont);
        Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, state, observerBlock, continuation);
        // The suspended marker goes back to the caller unchanged so this emit can be resumed; a
        // completed run reports Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    public POIInfoFlowObserver(LifecycleOwner owner, Lifecycle.State state, POIInfoDialogFragment fragment) {
        this.owner = owner;
        this.state = state;
        this.fragment = fragment;
    }
}
