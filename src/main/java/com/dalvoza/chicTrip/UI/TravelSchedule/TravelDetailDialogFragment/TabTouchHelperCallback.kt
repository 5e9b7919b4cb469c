/*
 * Lets the user drag tabs in the detail dialog's tab strip to reorder days, then saves the new
 * order. getMovementFlags snapshots the tab list into savedItems and stores the drag start in
 * fragment.pageIndex. onMove swaps items in TabLayoutAdapter as the drag goes. clearView compares
 * the drop position with pageIndex and, if it changed, restores the snapshot for logged-out users
 * or sends the day order to putTravelScheduleDaySortAPI.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TabLayoutAdapter.TabLayoutAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest

import network.ApiServiceFactory

/**
 * Drag is horizontal only and the swipe directions are 0, so tabs cannot be swiped away.
 */
class TabTouchHelperCallback(val fragment: TravelDetailDialogFragment) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
    // 拖拉前的 Tab 資料，未登入時用來還原
    val savedItems = arrayListOf<MyTravelScheduleTSDDetailTable>()

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * viewType 0 不支援拖拉
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.itemViewType == 0) {
            0 //意即這個Item不可拖拉
        } else {
            // Cleared first so the snapshot holds only the current list, not items from earlier
            // drags.
            savedItems.clear()
            val adapter = fragment.tabLayoutAdapter
            val items = adapter?.run { this.items } ?: arrayListOf() //處理 Null
            savedItems.addAll(items)
            // This is the start position: moving a tab from 2 to 4 saves, but dropping it back at
            // 2 does nothing.
            fragment.pageIndex = viewHolder.absoluteAdapterPosition
            makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder))
        }

    /**
     * 更換位置
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.absoluteAdapterPosition
        val to = target.absoluteAdapterPosition
        if (target.itemViewType == 0) return false //意即這個Item不可拖拉
        val adapterTmp = fragment.binding.tabRecycler.adapter
        if (adapterTmp is TabLayoutAdapter) {
            val items = adapterTmp.items //Tab 資料集
            // Swaps the two items as the drag passes over them, e.g. [A,B,C] with A moved to 1
            // becomes [B,A,C].
            val fromItem = items[from]
            items[from] = items[to]
            items[to] = fromItem
            adapterTmp.notifyItemMoved(from, to)
        }
        return false
    }

    /**
     * 結束拖拉後儲存變更
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val aAdapterPosition = viewHolder.absoluteAdapterPosition
        if (aAdapterPosition != fragment.pageIndex) {
            val adapterTmp = fragment.binding.tabRecycler.adapter
            if (adapterTmp is TabLayoutAdapter) {
                if (!fragment.viewModel.checkIsLogin()) {
                    (fragment.requireActivity() as BaseActivity).loginAction()
                    // Posted so the rebind runs after the current touch handling, putting the tabs
                    // back in their pre-drag order.
                    fragment.binding.tabRecycler.post { fragment.bindTabContentView(savedItems) } //把數據重新綁定
                    return
                }
                val items = adapterTmp.items //Tab 資料集
                // Keeps only positive day values in the current tab order, e.g. days [0,3,1,2]
                // give [3,1,2].
                val day = items.filter { it.day > 0 }.map { it.day }
                if (day.isEmpty()) return //沒有Tab Page ID 的處理方式
                fragment.getTravelDetailParams()?.apply {
                    // Because apply is inline, this return leaves clearView, so no request is sent
                    // without a route id.
                    val id = travelScheduleId ?: return //路線Id
                    val updateTime = fragment.viewModel.getTravelDetailUpdateTime(id)
                    val param = PutTravelScheduleDaySortRequest().apply {
                        this.id = id
                        this.updateTime = updateTime
                        this.dayList = day
                    }
                    day.toString()
                    fragment.showWaitDialog()
                    val apiInterface = ApiServiceFactory.createService(AppClientManager, ApiRepositories::class.java, "create(...)") as ApiRepositories
                    // Sends the route id, its stored update time and the day order;
                    // PutEditCallback gets the view model and param to handle the reply.
                    ApiService().httpResponseData(apiInterface.putTravelScheduleDaySortAPI(param.id, param.updateTime, param.dayList), callback = PutEditCallback(fragment.viewModel, param))
                }
            }
        }
    }
}
