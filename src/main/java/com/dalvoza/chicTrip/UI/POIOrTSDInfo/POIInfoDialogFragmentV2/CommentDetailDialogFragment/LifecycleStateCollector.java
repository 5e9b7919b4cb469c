/*
 * Passes each collected flow value, together with the comment detail fragment, to
 * handleLoginSuccess, but only while the owner's lifecycle is at least minState. whenStateAtLeast
 * suspends until that state is reached, so a value emitted earlier waits instead of running at
 * once.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.PausingDispatcherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LifecycleStateCollector implements FlowCollector {

    public final LifecycleOwner lifecycleOwner;

    public final Lifecycle.State minState;

    public final CommentDetailDialogFragment fragment;

    public LifecycleStateCollector(LifecycleOwner lifecycleOwner, Lifecycle.State minState, CommentDetailDialogFragment fragment) {
        this.lifecycleOwner = lifecycleOwner;
        this.minState = minState;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object object = PausingDispatcherKt.whenStateAtLeast(this.lifecycleOwner.getLifecycle(),
                this.minState,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    HandleLoginSuccessKt.handleLoginSuccess(value, this.fragment);
                    return Unit.INSTANCE;
                },
                $completion);

        // Returning COROUTINE_SUSPENDED tells the caller that emit has not finished yet; any other
        // result is reported as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

}
