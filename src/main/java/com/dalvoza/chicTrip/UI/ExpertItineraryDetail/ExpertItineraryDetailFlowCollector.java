/*
 * Feeds each value of a Kotlin flow into handleLoginSuccess for ExpertItineraryDetailFragment,
 * gated by the owner's lifecycle. The handler is itself suspendable and receives the block's
 * continuation, and the whole block runs through androidx whenStateAtLeast, so it starts only once
 * the lifecycle reaches minimumState and pauses while it falls below.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExpertItineraryDetailFlowCollector implements FlowCollector {
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minimumState;
    public final ExpertItineraryDetailFragment fragment;

    public ExpertItineraryDetailFlowCollector(LifecycleOwner lifecycleOwner, Lifecycle.State minimumState, ExpertItineraryDetailFragment fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minimumState = minimumState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block =
                (scope, cont) -> HandleLoginSuccessKt.handleLoginSuccess(fragment, t, cont);
        Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, minimumState, block, continuation);
        // When the handler or the lifecycle wait suspends, the marker goes back to the caller;
        // otherwise the emission completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
