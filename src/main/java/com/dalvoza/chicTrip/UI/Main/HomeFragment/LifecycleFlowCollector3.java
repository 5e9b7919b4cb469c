/*
 * Collects flow values and runs a PoiRemoveEventHandler on the HomeFragment for each one. The
 * handler runs only while the owner's lifecycle is at least minState. Each emit suspends through
 * whenStateAtLeast until that state holds, so values are handled one after another in order.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LifecycleFlowCollector3 implements FlowCollector {
    public final HomeFragment fragment;
    public final LifecycleOwner owner;
    public final Lifecycle.State minState;

    public LifecycleFlowCollector3(LifecycleOwner owner, Lifecycle.State minState, HomeFragment fragment) {
        this.owner = owner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A new handler is built per value inside the gated block, so the fragment is only touched
        // once the lifecycle reaches minState.
        Object whenStateAtLeast = PausingDispatcherKt.whenStateAtLeast(this.owner.getLifecycle(), this.minState, (scope, cont) -> { new PoiRemoveEventHandler(value, this.fragment).handle(); return Unit.INSTANCE; }, continuation);
        // Propagating COROUTINE_SUSPENDED keeps the upstream flow waiting; a direct result means
        // the handler already ran.
        if (whenStateAtLeast == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return whenStateAtLeast;
        }
        return Unit.INSTANCE;
    }
}
