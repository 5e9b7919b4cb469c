/*
 * Holds an optional list entry and the order detail that ApiResponseHandler fills on success.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject

import app.yoxi.order.SelteTorDetailObject

internal class SelteTorDetailDialogFragmentViewModel : BaseViewModel() {

    var yoxiSelteTorListObject: YOXISelteTorListObject? = null
    /**
     * Unset until a success response is parsed; reading it earlier throws.
     */
    lateinit var mYOXISelteTorDetailObject: SelteTorDetailObject
}
