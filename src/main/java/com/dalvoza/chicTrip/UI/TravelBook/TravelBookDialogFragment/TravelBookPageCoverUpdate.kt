/*
 * Sets the page's background color from pickBgColor inside b_2.t0, hands the book and page to
 * TravelBookPageCoverUpdater, refreshes that page's row, and posts a top-reached event when the
 * list's first item is visible.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import androidx.camera.core.b_2
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

import kotlinx.coroutines.w0_2

/**
 * 更新頁面封面：
 * - coroutine 於背景處理頁面資料
 * - adapter 局部刷新
 * - 列表位於頂端時送出事件
 */
suspend fun updatePageCoverAsync(
    fragment: TravelBookDialogFragment,
    book: TravelBookTable,
    page: TravelBookPageTable
) {
    b_2.t0(w0_2.c) {
        page.backgroundColor = pickBgColor().backgroundColor
    }

    TravelBookPageCoverUpdater.update(fragment, book, page)
    // page.sort is used as the adapter position, so it must match the page's index in the list;
    // nothing refreshes when adapter is null.
    fragment.adapter?.notifyItemChanged(page.sort)

    if(fragment.binding.recyclerView.layoutManager !is LinearLayoutManager) return
    val lm = fragment.binding.recyclerView.layoutManager as LinearLayoutManager

    if(lm.findFirstVisibleItemPosition() == 0){
        FlowEventBusUnit.post(TravelBookTopReachedEvent())
    }
}
