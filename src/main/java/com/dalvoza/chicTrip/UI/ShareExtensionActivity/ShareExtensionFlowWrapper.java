/*
 * Kotlin Flow that forwards collection to an upstream flow, putting NonBlankFilterCollector around
 * the downstream collector when modeId is 0 and NonEmptyFilterCollector for every other value.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShareExtensionFlowWrapper implements Flow {

    public final int modeId;
    public final Flow flow;

    public ShareExtensionFlowWrapper(Flow flow, int modeId) {
        this.modeId = modeId;
        this.flow = flow;
    }

    // Wraps the downstream collector in the filter selected by modeId
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (modeId) {
            case 0:
                Object collect = this.flow.collect(new NonBlankFilterCollector(collector), continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends; a collection that
                // finishes right away reports Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            // Every modeId other than 0, such as 1 or -1, takes this branch.
            default:
                Object collect2 = this.flow.collect(new NonEmptyFilterCollector(collector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
