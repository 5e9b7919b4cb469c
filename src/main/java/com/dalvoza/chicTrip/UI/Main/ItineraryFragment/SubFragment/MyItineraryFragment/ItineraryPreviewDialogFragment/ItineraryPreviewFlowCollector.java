/*
 * Collects flow values and, for each one, waits until the owner's lifecycle reaches minState
 * before passing the value to handleLoginSuccess with the preview dialog fragment. The block makes
 * that call synchronously and returns Unit, so the only suspension comes from waiting on the
 * lifecycle. Emissions are handled in order because the emitter waits for each one.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItineraryPreviewFlowCollector implements FlowCollector {

    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minState;
    public final ItineraryPreviewDialogFragment fragment;

    public ItineraryPreviewFlowCollector(LifecycleOwner lifecycleOwner, Lifecycle.State minState, ItineraryPreviewDialogFragment fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> observer = (scope, observerContinuation) -> {
            ItineraryPreviewLoginObserverKt.handleLoginSuccess(fragment, value);
            return Unit.INSTANCE;
        };
        // Below minState the call suspends and COROUTINE_SUSPENDED is returned as is, holding back
        // the emitter; a completed call is normalized to Unit.
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(lifecycle, minState, observer, continuation);
        return whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED ? whenStateAtLeast : Unit.INSTANCE;
    }
}
