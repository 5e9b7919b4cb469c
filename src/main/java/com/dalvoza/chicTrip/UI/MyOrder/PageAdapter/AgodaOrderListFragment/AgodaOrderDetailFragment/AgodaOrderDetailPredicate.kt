/*
 * Holds the filters for the detail screen's streams. API messages pass only when
 * AdPopupWindowUtils.getApiTypeLength returns more than zero, and detail objects pass only when
 * they carry an order id.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Predicate

class AgodaOrderDetailPredicate {
    companion object {
        /**
         * A message is blocked when the returned length is zero or negative.
         */
        val apiMessageCountPredicate = Predicate<ApiMessageModel> { it -> AdPopupWindowUtils.getApiTypeLength(it, "it") > 0}
        /**
         * Lets through only details with a non-empty agodaOrderId.
         */
        val agodaDetailPredicate = Predicate<AgodaOrderDetailObject> { it -> it.agodaOrderId.isNotEmpty()}
    }
}
