package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject

/**
 * Poi 移除收藏集合事件处理类。
 *
 * 用于处理 [PoiFlowEvent.onPoiRemoveFromCollectList] 事件，
 * 当某个 Poi 从收藏集合中移除时，以当前选中的星级与分类刷新数据。
 *
 *
 * 1. 获取当前选中的分类（Classification）和星级（RalmeMex）。
 * 2. 两者都存在时，调用 [loadPoiTopN] 刷新数据。
 *
 * @property item 事件对象（可能为 null 或 [PoiFlowEvent.onPoiRemoveFromCollectList]）。
 * @property fragment [HomeFragment] 实例，用于访问 ViewModel 数据与方法。
 */
class PoiRemoveEventHandler(
    private val item: Any?,
    private val fragment: HomeFragment
) {
    /**
     * Only onPoiRemoveFromCollectList reloads. Other events, including null, are ignored.
     */
    fun handle() {
        if (item is PoiFlowEvent.onPoiRemoveFromCollectList) {
            
            val classificationInfoObject = fragment.viewModel.nativeAd.value.firstOrNull {
                it.isSelected
            }
            // The first selected classification and the first selected star ranking are used. If
            // either list has none selected, nothing reloads.
            classificationInfoObject?.let { item ->
                val ralmeMexLocationInfoObject = fragment.viewModel.popupAd.value.filterIsInstance<RalmeMexLocationInfoObject>().firstOrNull {
                    it.isSelected
                }
                ralmeMexLocationInfoObject?.let {
                    // Inside this lambda, it is the star ranking and item is the classification,
                    // which shadows the event property.
                    fragment.viewModel.loadPoiTopN(it, item)
                }
            }
        }
    }
}
