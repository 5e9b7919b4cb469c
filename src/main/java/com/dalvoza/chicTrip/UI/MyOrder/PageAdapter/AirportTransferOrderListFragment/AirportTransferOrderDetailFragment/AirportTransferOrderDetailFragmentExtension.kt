package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.BundleCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter.AirportTransferOrderDetailButtonsAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter.AirportTransferOrderDetailDriverItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter.AirportTransferOrderDetailHeaderAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter.AirportTransferOrderDetailInfoItemAdapter
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.ClipboardHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 複製訂單編號，完成後顯示成功訊息
 *
 * @param orderNo String
 */
private fun AirportTransferOrderDetailFragment.copyOrderNo(orderNo: String) {
    // 設定剪貼簿訊息
    ClipboardHelper.copyTextToClipboard(context, "orderId", orderNo) {
        // 顯示成功訊息 Snack Bar
        showMessageSnackBar(
            R.drawable.inner_right_success_icon,
            requireContext().getString(R.string.hotai_cic_t_copy_success)
        )
    }
}

/**
 * 更新 Concat Adapter
 *
 */
suspend fun AirportTransferOrderDetailFragment.updateConcatAdapter() = coroutineScope {

    // 清空之前所有的 RecyclerAdapter
    mConcatAdapter.adapters.map { adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> ->
        // 刪除傳遞 adapter
        mConcatAdapter.removeAdapter(adapter)
    }

    // 建立虛擬 RecyclerAdapter
    val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

    // Adapters are only built on Dispatchers.Default. They are added to mConcatAdapter after
    // withContext returns, so the adapter changes happen back on the caller's context. The old
    // adapters are removed first, so calling this again does not duplicate sections. The list
    // order is the display order: the header only when status is BOOKED, then info, driver and
    // buttons. The click handlers keep this local detail object, so reassigning the ViewModel
    // field later needs another call here to take effect.
    withContext(Dispatchers.Default) {

        // 機場接送明細物件
        val mAirportTransferOrderDetailObject = viewModel.mAirportTransferOrderDetailObject

        //如狀態為預約(等待)
        if (mAirportTransferOrderDetailObject.status == AirportTransferOrderStateEnum.BOOKED) {

            // 建立機場接送明細標題飯店 Adapter
            val airportTransferOrderDetailHeaderFragment =
                AirportTransferOrderDetailHeaderAdapter(requireContext())

            // 添加虛擬 RecyclerAdapter
            adapters.add(airportTransferOrderDetailHeaderFragment)
        }


        // 建立機場接送明細飯店 Adapter
        val airportTransferOrderDetailInfoItemAdapter =
            AirportTransferOrderDetailInfoItemAdapter(
                context = requireContext(),
                mAirportTransferOrderDetailObject = mAirportTransferOrderDetailObject,
                clickAction = {
                    copyOrderNo(mAirportTransferOrderDetailObject.orderId)
            })

        // 添加虛擬 RecyclerAdapter
        adapters.add(airportTransferOrderDetailInfoItemAdapter)


        // 建立機場接送明細司機資訊 Adapter
        val airportTransferOrderDetailDriverItemAdapter =
            AirportTransferOrderDetailDriverItemAdapter(
                context = requireContext(),
                mAirportTransferOrderDetailObject = mAirportTransferOrderDetailObject
            )

        // 添加虛擬 RecyclerAdapter
        adapters.add(airportTransferOrderDetailDriverItemAdapter)

        // 建立機場接送明細按鈕 Adapter
        val airportTransferOrderDetailButtonsAdapter =
            AirportTransferOrderDetailButtonsAdapter(
                context = requireContext(),
                clickAction = {

                    // 初始化 Web Url
                    val mWebUrl = mAirportTransferOrderDetailObject.webUrl

                    //如果開啟機場接送明細WebUrl不為空值，才開啟連結
                    if(mWebUrl.isNotEmpty()){
                        CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(mWebUrl))
                    }
                })

        // 添加虛擬 RecyclerAdapter
        adapters.add(airportTransferOrderDetailButtonsAdapter)
    }

    // 將建立好的 Adapter 添加到 Concat Adapter
    adapters.map { recyclerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> ->
        mConcatAdapter.addAdapter(recyclerAdapter)
    }

    // 再次啟用下拉清單
    mBinding.swipeRefreshLayout.isEnabled = true
}

/**
 * 取得機場接送明細，結果回到 onApiStatus
 */
fun fetchOrderDetail(fragment: AirportTransferOrderDetailFragment) {
    val listObject = BundleCompat.getParcelable(
        fragment.requireArguments(), "mAirportTransferOrderListObject", AirportTransferOrderListObject::class.java
    )
    val call = AppClientManager.create(ApiRepositories::class.java).getAirportTransferOrderDetailAPI(listObject?.id ?: "")
    ApiService().httpResponseData(call, AirportTransferOrderDetailApiListener(fragment.viewModel))
}
