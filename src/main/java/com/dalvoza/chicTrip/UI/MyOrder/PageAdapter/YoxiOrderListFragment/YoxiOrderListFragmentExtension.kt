/*
 * Fetches the order list and rebuilds the fragment's RecyclerView from the view model's orders
 * map. getYOXISelteTorList only starts the request, handing the call and a listener built on the
 * view model to ApiService. updateConcatAdapter reads model.orders as it is at call time, so it
 * shows new data only after a parse has finished.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter.SelteTorListEmptyAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter.SelteTorListHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter.SelteTorListItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// API 訂單管理 – 訂單列表
fun YoxiOrderListFragment.getYOXISelteTorList() {
    val model = viewModel
    val call = AppClientManager.create(ApiRepositories::class.java).getYOXISelteTorListAPI()
    ApiService().httpResponseData(call, YoxiOrderListApiListener(model))
}

/*
 * 更新 ConcatAdapter
 */
suspend fun YoxiOrderListFragment.updateConcatAdapter() {
    // 移除舊 Adapter
    val oldAdapters = mConcatAdapter.adapters
    val removed = ArrayList<Boolean>(oldAdapters.size)
    // Every old adapter is removed first, so the rebuilt headers and rows replace the previous
    // ones instead of being appended after them.
    oldAdapters.forEach {
        removed.add(mConcatAdapter.removeAdapter(it))
    }
    val model: YoxiOrderListFragmentViewModel = viewModel
    val orders = model.orders
    // 新創 adapters
    val rideAdapters = ArrayList<RecyclerView.Adapter<*>>()
    withContext(Dispatchers.IO) {
        if (orders.isEmpty()) {
            // 沒有資料
            rideAdapters.add(SelteTorListEmptyAdapter(requireContext()))
        } else {
            // 資料排序
            var keys: List<String> = orders.keys.toMutableList()
            // The sort key pads the month to two digits: Y/3 becomes Y03 and Y/11 becomes Y11, so
            // months run in ascending order, whereas unpadded Y3 would sort after Y11.
            keys = keys.sortedWith(compareBy<String>(selector = {
                var ym = it.split("/")
                var key = "${ym[0]}${String.format("%02d", ym[1].toInt())}"
                key
            }))
            keys.forEach { key ->
                var ym = key.split("/")
                val year = if (ym.isNotEmpty()) ym[0].toInt() else 0
                // A key that does not split into exactly two parts gets month 0.
                val month =
                    if (ym.size == 2) ym[1].toInt() else 0
                // Each month adds a header followed by its item adapter, in sorted key order.
                rideAdapters.add(
                    SelteTorListHeaderAdapter(requireContext(), year, month)
                )
                rideAdapters.add(
                    SelteTorListItemAdapter(
                        requireContext(), this@updateConcatAdapter, orders[key] ?: arrayListOf()
                    )
                )
            }
        }
    }
    // 新增 adapters
    rideAdapters.forEach {
        mConcatAdapter.addAdapter(it)
    }
}
