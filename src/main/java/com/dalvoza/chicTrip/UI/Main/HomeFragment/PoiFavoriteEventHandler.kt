package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent

/**
 * POI 收藏事件处理类。
 *
 * 用于处理 [PoiFlowEvent.onPoiFavoriteStateChangeEvent] 事件，
 * 当某个 POI 的收藏状态变更时，调用 ViewModel 中的收藏处理逻辑。
 *
 *
 * 1. 判断事件是否为收藏状态变更事件。
 * 2. 调用 ViewModel 的 `updatePoiFavoriteState()` 方法，传入 POI ID 及是否收藏。
 *
 * @property item 事件对象（可能为 null 或 [PoiFlowEvent.onPoiFavoriteStateChangeEvent]）。
 * @property fragment [HomeFragment] 实例，用于访问 ViewModel 方法。
 */
class PoiFavoriteEventHandler(
    private val item: Any?,
    private val fragment: HomeFragment
) {
    /**
     * Any other event, including null, is ignored. isFavorite is passed on as is, so false means
     * the POI was removed from favorites.
     */
    fun handle() {
        if (item is PoiFlowEvent.onPoiFavoriteStateChangeEvent) {
            val onPoiFavoriteStateChangeEvent = item
            
            fragment.viewModel.updatePoiFavorite(
                poiId = onPoiFavoriteStateChangeEvent.poiId,
                isFavorite = onPoiFavoriteStateChangeEvent.isFavorite
            )
        }
    }
}
