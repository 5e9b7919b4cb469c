/*
 * Flow collector that, for each emitted value, waits until the stored lifecycle owner reaches at
 * least the stored state and then runs an AppFlowEventHandler built from the value and the
 * TSDInfoDialogFragment. Values are handled one at a time, because emit completes only after the
 * handler has run.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class TsdInfoEventCollector implements FlowCollector<Object> {
    public final TSDInfoDialogFragment $fragment$inlined;
    public final LifecycleOwner $lifecycleOwner$inlined;
    public final Lifecycle.State $state$inlined;

    public TsdInfoEventCollector(LifecycleOwner lifecycleOwner, Lifecycle.State state, TSDInfoDialogFragment tSDInfoDialogFragment) {
        this.$lifecycleOwner$inlined = lifecycleOwner;
        this.$state$inlined = state;
        this.$fragment$inlined = tSDInfoDialogFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The lifecycle is fetched again on each emit from the owner given at construction.
        Lifecycle lifecycle = this.$lifecycleOwner$inlined.getLifecycle();
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(lifecycle, this.$state$inlined, (scope, cont) -> { new AppFlowEventHandler(value, this.$fragment$inlined).run(); return Unit.INSTANCE; }, continuation);
        // A COROUTINE_SUSPENDED result is passed through so the caller suspends; any other result
        // means the block has already finished, and emit reports Unit.
        return whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED ? whenStateAtLeast : Unit.INSTANCE;
    }
}
