package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 收藏状态变更事件的 Flow 观察者类。
 *
 * 用于监听全局流事件 [PoiFlowEvent.onPoiFavoriteStateChangeEvent]，
 * 当 POI 的收藏状态变更时触发 UI 状态更新逻辑。
 *
 *
 * 通过 [FlowEventBusUnit] 获取收藏事件流，
 * 并以 [PoiFavoriteEventHandler] 处理事件，
 * 同时传入生命周期持有者与最小生命周期状态。
 *
 * @property owner 生命周期持有者。
 * @property minState 指定监听的最小生命周期状态。
 * @property fragment [HomeFragment] 的实例，用于执行 UI 更新操作。
 */
class PoiFavoriteFlowEventObserver(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeFragment
) {
    
    /**
     * 启动对收藏状态变更事件的监听。
     *
     * 使用 [FlowEventBusUnit] 获取指定事件的 Flow，
     * 并以 [PoiFavoriteEventHandler] 处理事件。
     */
    suspend fun collect() {
        // The bus is keyed by the event class's simple name, so posting must use the same key.
        // Each event is handled by PoiFavoriteEventHandler once the owner is at least minState.
        FlowEventBusUnit
            .getFlow(PoiFlowEvent.onPoiFavoriteStateChangeEvent::class.java.simpleName)
            .collect { value -> owner.lifecycle.whenStateAtLeast(minState) { PoiFavoriteEventHandler(value, fragment).handle() } }
    }
}
