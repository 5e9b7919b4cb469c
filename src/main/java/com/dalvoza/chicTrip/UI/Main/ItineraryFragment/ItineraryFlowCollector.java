/*
 * Collects flow values and, for each one, waits until the owner's lifecycle reaches minState
 * before handing the value and the fragment to a LoginSuccessAction and running it. The emitter
 * stays suspended during that wait, so values are handled one at a time in emission order.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItineraryFlowCollector implements FlowCollector {

    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;
    public final ItineraryFragment fragment;

    public ItineraryFlowCollector(final LifecycleOwner lifecycleOwner, Lifecycle.State minState, ItineraryFragment fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // The block's own continuation, not emit's, is passed to run, so the action can itself
        // suspend inside the lifecycle-gated scope.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> observer = (scope, cont) -> new LoginSuccessAction(value, fragment).run(cont);
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(lifecycle, minState, observer, continuation);
        // A suspended result must be passed back unchanged to pause the flow; a completed call is
        // reported as Unit, whatever the action returned.
        return whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED ? whenStateAtLeast : Unit.INSTANCE;
    }
}
