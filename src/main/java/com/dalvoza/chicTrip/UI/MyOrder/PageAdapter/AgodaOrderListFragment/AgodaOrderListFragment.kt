/*
 * Lists Agoda orders in a pull-to-refresh RecyclerView and opens a detail dialog for a tapped
 * order. onCreateView builds the views, registers this fragment as the view model's API status
 * listener and shows the refresh spinner. onViewCreated then starts the load. The view model
 * reports back through onApiStatus, which stops the spinner and, after a successful list call,
 * updates the ConcatAdapter. Row taps arrive in onOrderItem, which passes only the order id to the
 * detail fragment.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaOrderDetailFragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import androidx.core.os.bundleOf
import listener.AgodaOrderItemListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.databinding.AgodaOrderListFragmentBinding


/**
 * This fragment is both the API status listener and the item listener, so load results and row
 * taps both come back here.
 */
class AgodaOrderListFragment: BaseFragment(), ApiStatusListener, AgodaOrderItemListener {
    /**
     * The view model is scoped to this fragment through viewModels().
     */
    val viewModel: AgodaOrderListFragmentViewModel by viewModels()
    /**
     * The adapter is created on first use. The same instance is set on the RecyclerView, so later
     * updates change the list on screen.
     */
    val mConcatAdapter by lazy { ConcatAdapter() }
    /**
     * mBinding is set in onCreateView. Any callback that runs before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AgodaOrderListFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                val myOrder = parentFragment as MyOrderFragment
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = AgodaOrderListFragmentBinding.inflate(inflater, container, false)
        // A clickable root takes taps on empty areas, so they are not passed to views underneath.
        mBinding.root.isClickable = true

        // The listener is registered before the load starts, so the first result is not missed.
        viewModel.setApiStatusListener(this)

        mBinding.recyclerView.layoutManager =  BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = mConcatAdapter
        mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorPrimaryDark))
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.setOnRefreshListener(AgodaOrderListRefreshListener(this))
        // The spinner shows from the start. Only onApiStatus turns it off.
        mBinding.swipeRefreshLayout.isRefreshing = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts after onCreateView, so mBinding is ready when onApiStatus uses it.
        getAgodaOrderList()
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The spinner stops for every status, whether it failed, succeeded or has another apiType.
        mBinding.swipeRefreshLayout.isRefreshing = false
        if (apiMessageModel.isSuccess) {
            // Only a successful GET_AGODA_ORDER_LIST call updates the list. Failures only hide the
            // spinner.
            when (apiMessageModel.apiType) {
                "GET_AGODA_ORDER_LIST" -> {
                    updateConcatAdapter()
                }
            }
        }
    }

    /**
     * 開啟訂單詳情，只帶訂單編號
     */
    override fun onOrderItem(item: AgodaOrderListObject) {
        (requireActivity() as BaseActivity).showDialogFragment(
            AgodaOrderDetailFragment().apply {
                // Only the order id goes into the arguments, under the key "mAgodaOrderId". The
                // host must be a BaseActivity, or the cast above throws ClassCastException.
                arguments = bundleOf("mAgodaOrderId" to item.agodaOrderId)
            },
            4100
        )
    }
}
