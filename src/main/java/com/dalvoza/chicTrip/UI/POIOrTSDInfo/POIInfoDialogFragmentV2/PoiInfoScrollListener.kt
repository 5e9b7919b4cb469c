/*
 * On each scroll, three pieces of fragment state are recomputed: whether the image header has left
 * the screen, the app bar divider alpha, and the selected tab. The tab is picked from the section
 * views in viewModel.tabMap that meet the visible range, choosing the one whose top is closest to
 * the scroll position.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.graphics.Rect
import android.view.View
import androidx.core.view.ScrollingView
import kotlin.math.abs

internal class PoiInfoScrollListener(private val fragment: POIInfoDialogFragmentV2): View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        fragment.binding.imageGridView.also { headerView ->
            val rect = Rect()
            val rect1 = Rect()
            val globalVisibleRect = headerView.getGlobalVisibleRect(rect)
            fragment.binding.nestedScrollView.getGlobalVisibleRect(rect1)
            // getGlobalVisibleRect returns false once no part of the header is visible, so
            // favoriteStateFlow turns true only after the header has fully scrolled out.
            fragment.viewModel.favoriteStateFlow.value = !globalVisibleRect
        }

        // The cast throws unless the listener is attached to a ScrollingView. The divider shows
        // only away from the top, and only while the tab layout is fully transparent.
        if ((v as ScrollingView).computeVerticalScrollOffset() != 0 && !(fragment.binding.tabLayoutView.alpha > 0.0f)) {
            fragment.binding.appBarView.mDividerViewAlpha = 1.0f
        } else {
            fragment.binding.appBarView.mDividerViewAlpha = 0.0f
        }

        val h = fragment.binding.nestedScrollView.height
        // A height of 0 before layout skips tab selection entirely.
        if (h > 0) {
            val minY = scrollY
            // Example: scrollY 500 and height 1000 give the range 500..1500. With the tolerance, a
            // section with bottom 495 or top 1505 still counts.
            val maxY = scrollY + h
            val distance = 10 // 判斷區塊是否可見時的容許誤差

            // 找出與目前可視範圍相交的分頁區塊，並記下其頂端與捲動位置的差值
            val pairList = fragment.binding.tabLayoutView.mTabEnumList.mapNotNull { tabType ->
                val view = fragment.viewModel.tabMap[tabType]

                view?.takeIf {
                    it.bottom >= minY - distance && it.top <= maxY + distance
                }?.let { tabType to abs(it.top - minY) }
            }

            // 選擇差值最小的
            val target = pairList.minByOrNull {
                // Tops at 300 and 800 with scrollY 500 give 200 and 300, so the first wins. On a
                // tie, the first in list order wins.
                it.second
            }?.first

            // When no section meets the range, the current selection is kept.
            target?.let {
                if (fragment.binding.tabLayoutView.mTabEnumList.contains(it)) {
                    fragment.viewModel.selectedTabFlow.value = it
                }
            }
        }
    }
}
