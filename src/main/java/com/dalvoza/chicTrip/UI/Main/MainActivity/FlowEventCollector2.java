/*
 * Flow collector that hands each collect-list-sheet event to handleCollectListSheetEvent with the
 * activity, and suspends while the owner's lifecycle is below minState.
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

public final class FlowEventCollector2 implements FlowCollector {

    public final LifecycleOwner owner;

    public final Lifecycle.State minState;

    public final MainActivity activity;

    public FlowEventCollector2(LifecycleOwner owner, Lifecycle.State minState, MainActivity activity) {
        this.owner = owner;
        this.minState = minState;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Numbering is offset: this collector builds block $3, the collect-list-sheet
        // observer (third in MainActivity.initFlowEventObserver).
        Function2 block = (scope, cont) -> { HandleCollectListSheetEventKt.handleCollectListSheetEvent(t, activity); return Unit.INSTANCE; };
        // whenStateAtLeast runs the block on the main dispatcher once the lifecycle reaches
        // minState and pauses it if the state drops below; emit returns only after the block
        // completes, so events are handled one at a time.
        Object result = PausingDispatcherKt.whenStateAtLeast(lifecycle, minState, block, continuation);
        // Any result that is not the suspension marker becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
