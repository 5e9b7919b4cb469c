/*
 * Collects flow values and, for each one, waits until the owner's lifecycle reaches minState, then
 * hands the value and the list fragment to handleLoginFlowEvent. The block's own continuation is
 * passed along so the handler may itself suspend. The emitter stays suspended until the handler
 * finishes, so values are handled strictly in order.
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

public final class ItineraryListFlowCollector implements FlowCollector {
    
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;
    public final ItineraryListFragment fragment;

    public ItineraryListFlowCollector(final LifecycleOwner lifecycleOwner, Lifecycle.State minState, ItineraryListFragment fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = minState;
        this.fragment = fragment;
    }
    
    @SuppressWarnings("NullableProblems")
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> observer = (scope, observerContinuation) ->
                LoginFlowEventHandlerKt.handleLoginFlowEvent(fragment, value, observerContinuation);
        // While the lifecycle sits below minState the emitter is suspended; a completed call is
        // reported as Unit, whatever the handler returned.
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(lifecycle, minState, observer, continuation);
        return whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED ? whenStateAtLeast : Unit.INSTANCE;
    }
}
