/*
 * Flow whose collect picks a wrapping collector by kind: 0 routes upstream values through an
 * OverviewFilterCollector, and any other value routes them through a PoiFilterCollector. In either
 * case the upstream is collected through the new wrapper, and the result follows the suspend
 * protocol.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KindedFlowCollector implements Flow {
    // Selects the upstream type and the collector that wraps the downstream
    public final int kind;
    public final Flow upstream;

    public KindedFlowCollector(final Flow upstream, final int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Any kind other than 0 takes the default branch, so kind 1 and kind -1 both use
        // PoiFilterCollector.
        switch (kind) {
            case 0:
                OverviewFilterCollector overviewFilterCollector = new OverviewFilterCollector(flowCollector);
                Object pagingResult = ((Flow) upstream).collect(overviewFilterCollector, continuation);
                // A suspended result is returned unchanged so the caller suspends; a collect that
                // has finished yields Unit.
                return pagingResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : pagingResult;
            default:
                PoiFilterCollector poiFilterCollector = new PoiFilterCollector(flowCollector);
                Object flowResult = ((Flow) upstream).collect(poiFilterCollector, continuation);
                return flowResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : flowResult;
        }
    }
}
