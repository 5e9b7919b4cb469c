/*
 * A second lifecycle-gated collector for the itinerary list fragment: each value waits until the
 * owner's lifecycle reaches minState, then goes to handleCoEditFlowEvent with the fragment and the
 * block's continuation, so that handler can suspend too. The emitter stays suspended until the
 * handler completes, so values are handled strictly in order.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItineraryListSecondFlowCollector implements FlowCollector {

    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;
    public final ItineraryListFragment fragment;

    public ItineraryListSecondFlowCollector(final LifecycleOwner lifecycleOwner, Lifecycle.State minState, ItineraryListFragment fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> observer = (scope, observerContinuation) ->
                CoEditFlowEventHandlerKt.handleCoEditFlowEvent(fragment, value, observerContinuation);
        // Passing COROUTINE_SUSPENDED back unchanged keeps the flow paused while the lifecycle is
        // below minState; otherwise Unit signals completion.
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(lifecycle, minState, observer, continuation);
        return whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED ? whenStateAtLeast : Unit.INSTANCE;
    }
}
