/*
 * Rebuilds the detail screen's list inside the fragment's lifecycleScope. It clears every child
 * adapter from mConcatAdapter, builds the header, info, station and button adapters on the IO
 * dispatcher, then attaches them and re-enables pull-to-refresh. The info and station adapters
 * read the view model's lateinit mIRentOrderDetailObject, so this must run only after that
 * property is assigned; otherwise the read throws. The button callbacks start the pick-up deep
 * link request, or open the itinerary options dialog and log the tap.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter.IRentOrderDetailButtonsAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter.IRentOrderDetailHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter.IRentOrderDetailInfoItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter.IRentOrderDetailStationItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.MyOrderBuryPoint.MyOrderBuryPointFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 更新ConcatAdapter
fun IRentOrderDetailFragment.updateConcatAdapter() {
    lifecycleScope.launch {
        // 移除舊的Adapter
        mConcatAdapter.apply {
            // Removing all existing children first stops repeated calls, such as after a refresh,
            // from stacking a second copy of each section.
            adapters.map { removeAdapter(it) }
        }
        // 項目Adapter
        val listAdapter = arrayListOf<RecyclerView.Adapter<*>>()
        // Only the adapters are built off the main thread; they are attached after withContext
        // returns.
        withContext(Dispatchers.IO) {
            // Read once here, so the info and station sections show the object as it was when the
            // list was rebuilt.
            val detailObject = viewModel.mIRentOrderDetailObject
            listAdapter.run {
                // header
                add(IRentOrderDetailHeaderAdapter(requireContext()))
                // iRent資訊
                add(IRentOrderDetailInfoItemAdapter(requireContext(), detailObject))
                // station資訊
                add(IRentOrderDetailStationItemAdapter(requireContext(), detailObject))
                // 按鈕
                add(IRentOrderDetailButtonsAdapter(requireContext(),
                    {
                        // 導航至原 App 取車
                        showWaitDialog()
                        // The response comes back through IRentOrderDetailApiListener tagged
                        // REQUEST_GET_DEEP_LINK; failures go to mApiStatusListener.
                        viewModel.callGetIRentPickUpCarDeepLinkApi()
                    },
                    {
                        // 打開「行程列表選項」彈窗
                        val options = ItineraryListOptionsEnum.IRENT_ORDER_DETAIL_ADD_ITINERARY
                        // Unlike the sections above, poiId and stationName are read at tap time
                        // from whatever object the view model holds then.
                        val optionModel = ItineraryListOptionModel(
                            poiId = viewModel.mIRentOrderDetailObject.poiId,
                            poiName = viewModel.mIRentOrderDetailObject.stationName
                        )
                        (requireActivity() as BaseActivity).showDialogFragment(
                            ItineraryListFragmentFactory.newInstance(
                                optionType = options,
                                model = optionModel
                            ),
                            4100
                        )
                        // 埋點 行程「+」icon 行程新增
                        MyOrderBuryPointFactory("ADD_ITINERARY_BY_IRENT").run {
                            // Logs the tap with the externalLink and code that
                            // MyOrderBuryPointFactory exposes for this key.
                            viewModel.callPostRecordOnClickLineLogApi(
                                PostRecordOnClickLinkLogRequest(
                                    externalLink,
                                    code
                                )
                            )
                        }
                    })
                )
            }
        }
        // The order of addition fixes the on-screen order: header, info, station, then buttons.
        listAdapter.map {
            mConcatAdapter.addAdapter(it)
        }
        // Pull-to-refresh is turned back on only after the new sections are attached.
        mBinding.swipeRefreshLayout.isEnabled = true
    }
}
