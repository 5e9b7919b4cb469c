/*
 * Extension helpers keep a ConcatAdapter's child list free of repeats and map a child adapter's
 * item position to its position in the combined list. attachAll and detachAll send each adapter
 * through the guarded attach and detach, in argument order. The position lookup sums the current
 * item counts of every child ahead of the target, so it must run after those counts match the data
 * on screen.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

object AdapterHelper {
    fun ConcatAdapter.attachAll(vararg adapters: RecyclerView.Adapter<*>) {
        adapters.forEach { adapter -> attach(adapter = adapter) }
    }

    fun ConcatAdapter.detachAll(vararg adapters: RecyclerView.Adapter<*>) {
        adapters.forEach { adapter -> detach(adapter = adapter) }
    }

    fun ConcatAdapter.attach(adapter: RecyclerView.Adapter<*>) {
        // The membership check means attaching an adapter that is already present adds nothing,
        // and detach below likewise skips adapters that are absent.
        if (adapter !in adapters) {
            addAdapter(adapter)
        }
    }

    fun ConcatAdapter.detach(adapter: RecyclerView.Adapter<*>) {
        if (adapter in adapters) {
            removeAdapter(adapter)
        }
    }

    internal fun calculateTargetAdapterPosition(
        concatAdapter: ConcatAdapter, targetAdapter: RecyclerView.Adapter<*>, targetItemPosition: Int
    ): Int {
        val adapterStartPosition = findAdapterStartPosition(
            concatAdapter = concatAdapter, targetAdapter = targetAdapter
        )
        // An adapter that is not in the list yields -1 without the item position being added.
        if (adapterStartPosition == -1) return -1
        // Example: with children of 3 and 5 items and the second as target, the start is 3, so its
        // item 2 maps to 5. The item position is added as given.
        return adapterStartPosition + targetItemPosition
    }

    /**
     * 找到指定的 Adapter 在 ConcatAdapter 中的起始位置
     */
    private fun findAdapterStartPosition(
        concatAdapter: ConcatAdapter, targetAdapter: RecyclerView.Adapter<*>
    ): Int {
        var startPosition = 0
        for (adapter in concatAdapter.adapters) {
            if (adapter == targetAdapter) {
                // 找到目標 Adapter，回傳起始位置
                return startPosition
            }
            // 累加當前 Adapter 的 Item 數量，以便找到下一個 Adapter 的起始位置
            startPosition += adapter.itemCount
        }
        return -1 // 未找到目標 Adapter
    }
}
