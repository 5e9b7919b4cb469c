/*
 * Delivers each value of a Kotlin flow to CustomPoiDialogFragment's onSelectedMaterialEvent, gated
 * by the owner's lifecycle. emit wraps the call in a block and hands it to androidx
 * whenStateAtLeast, which runs it only while the lifecycle is at least minimumState and pauses it
 * below that, so a value can wait until the screen reaches that state.
 */
package com.dalvoza.chicTrip.UI.CustomPoi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class CustomPoiFlowCollector implements FlowCollector {
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.State minimumState;
    public final CustomPoiDialogFragment fragment;

    public CustomPoiFlowCollector(LifecycleOwner lifecycleOwner, Lifecycle.State minimumState, CustomPoiDialogFragment fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minimumState = minimumState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, cont) -> {
            fragment.onSelectedMaterialEvent(t);
            return Unit.INSTANCE;
        };
        Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, minimumState, block, continuation);
        // The suspended marker must be passed back so the caller resumes later; a finished result
        // is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
