/*
 * Routes each value of a Kotlin flow into handleLoginSuccessFlowEvent for
 * ExploreInspirationFragment, passing the value before the fragment. The suspendable handler runs
 * inside androidx whenStateAtLeast, which starts it only once the owner's lifecycle reaches
 * minimumState and pauses it while below, so the emitting coroutine waits until the handler
 * finishes.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class InspirationFlowCollector implements FlowCollector {
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minimumState;
    public final ExploreInspirationFragment fragment;

    public InspirationFlowCollector(LifecycleOwner lifecycleOwner, Lifecycle.State minimumState, ExploreInspirationFragment fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minimumState = minimumState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, blockContinuation) ->
                LoginSuccessFlowEventHandlerKt.handleLoginSuccessFlowEvent(t, fragment, blockContinuation);
        Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, minimumState, block, continuation);
        // A suspended result is handed back as the marker so the caller resumes later; completion
        // maps to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
