/*
 * Handles swipe-to-refresh on the order list fragment by asking for the order list again. Each
 * refresh starts an IO coroutine in the fragment's lifecycle scope. It builds the Retrofit call
 * and passes it to ApiService with an IRentOrderListApiCallback bound to the fragment's view
 * model.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IRentOrderListRefreshListener(val fragment: IRentOrderListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val viewModel = this@IRentOrderListRefreshListener.fragment.viewModel
            val call = AppClientManager.retrofit.create(ApiRepositories::class.java).getIRentOrderListAPI()
            ApiService().httpResponseData(call, IRentOrderListApiCallback(viewModel))
        }
    }
}
