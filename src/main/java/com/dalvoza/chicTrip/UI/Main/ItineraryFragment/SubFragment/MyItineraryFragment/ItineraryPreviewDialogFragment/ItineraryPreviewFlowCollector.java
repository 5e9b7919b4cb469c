package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Delivers each flow value to the preview dialog's observer, but only once the owner's lifecycle
 * is at least minState.
 */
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
        ItineraryPreviewDialogFragmentExtension$initFlowEventObserver$$inlined$observe$default$1$1$2 observer = new ItineraryPreviewDialogFragmentExtension$initFlowEventObserver$$inlined$observe$default$1$1$2(value, null, fragment);
        // Suspends until the lifecycle reaches minState before the observer runs; the upstream
        // flow waits, so values are handled in order, one at a time.
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(lifecycle, minState, observer, continuation);
        // A suspended result must be returned as is so the caller resumes later; a completed one
        // becomes Unit.
        return whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED ? whenStateAtLeast : Unit.INSTANCE;
    }
}
