/*
 * Holds the order detail object that updateConcatAdapter reads to build its adapters. Because it
 * is lateinit, reading it before assignment throws UninitializedPropertyAccessException.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.DataModel.AirportTransferOrderDetailObject

class AirportTransferOrderDetailFragmentViewModel : BaseViewModel() {

    /**
     * 機場接送訂單明細物件
     */
    lateinit var mAirportTransferOrderDetailObject: AirportTransferOrderDetailObject
}
