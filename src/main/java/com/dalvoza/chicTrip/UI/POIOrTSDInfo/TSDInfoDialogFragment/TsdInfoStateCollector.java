/*
 * Flow collector that, for every emitted value, suspends until the stored lifecycle owner is at
 * least in the stored state, then runs a LoginSuccessHandler built from the value and the
 * TSDInfoDialogFragment. emit completes only after the handler has run, so values are processed in
 * order.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class TsdInfoStateCollector implements FlowCollector<Object> {
    public final TSDInfoDialogFragment $fragment$inlined;
    public final LifecycleOwner $lifecycleOwner$inlined;
    public final Lifecycle.State $state$inlined;

    public TsdInfoStateCollector(LifecycleOwner lifecycleOwner, Lifecycle.State state, TSDInfoDialogFragment tSDInfoDialogFragment) {
        this.$lifecycleOwner$inlined = lifecycleOwner;
        this.$state$inlined = state;
        this.$fragment$inlined = tSDInfoDialogFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The lifecycle is looked up on each emit, so it always comes from the owner passed to the
        // constructor.
        Lifecycle lifecycle = this.$lifecycleOwner$inlined.getLifecycle();
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(lifecycle, this.$state$inlined, (scope, cont) -> { new LoginSuccessHandler(value, this.$fragment$inlined).run(); return Unit.INSTANCE; }, continuation);
        // When whenStateAtLeast is suspended, that marker is returned unchanged; otherwise the
        // block already ran and Unit is returned.
        return whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED ? whenStateAtLeast : Unit.INSTANCE;
    }
}
